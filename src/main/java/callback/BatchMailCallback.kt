/*
 * Reacts to the feedback image upload: a reply with one URL per local path swaps the body's image
 * list for those URLs and posts the feedback; otherwise it ends the submit state and shows a
 * toast.
 */
package callback

import app.ui.handlers.FeedbackUi
import app.ui.handlers.ResponseObserver
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.ResponseObject
import com.drasavel.lib_http.adapter.SimpleObservable
import com.drasavel.lib_http.bean.BackPicBean
import com.drasavel.lib_http.body.FeedbackBody
import com.drasavel.math.R
import com.drasavel.user.vm.FeedbackViewModel

/**
 * Result of the image upload (`/upload/feedback`): the feedback is then posted with the uploaded
 * images' URLs in place of the local paths.
 */
class BatchMailCallback(
    private val ui: FeedbackUi,
    private val localPaths: List<String>,
    private val body: FeedbackBody,
    private val viewModel: FeedbackViewModel
) : SimpleObservable<ResponseObject<BackPicBean>>() {
    override fun onNext(t: ResponseObject<BackPicBean>) {
        val urls = t.data?.urlList
        // A null data or urlList fails too, as does a count mismatch, e.g. 3 local paths but 2
        // URLs.
        if (t.isSuccess && urls != null && urls.size == localPaths.size) {
            body.urlList = urls
            // onSubmitFinished is not called here; ResponseObserver(2, ui) receives the post's
            // result.
            HttpEngine.postFeedback(body, ResponseObserver(2, ui))
        } else {
            ui.onSubmitFinished()
            FeedbackUi.showToast(R.string.text_submit_failed)
        }
    }

    /**
     * Any transport error ends the submit state and shows the no-network hint.
     */
    override fun onError(e: Throwable) {
        ui.onSubmitFinished()
        FeedbackUi.showToast(R.string.text_no_network_hint)
    }
}
