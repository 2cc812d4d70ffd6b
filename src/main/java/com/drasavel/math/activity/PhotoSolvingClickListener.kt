/*
 * Handles clicks on the photo-solving screen, with the behaviour fixed by the action code given at
 * construction. Code 0 closes the activity. Codes 1 to 3 ask the view model for a photo quota
 * check and pass a callback. Code 4 copies the selected result's content to the clipboard. Any
 * other code opens feedback with the selected result.
 */
package com.drasavel.math.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.utils.ToastHelper
import com.drasavel.lib_http.bean.PhotoSolvingBean
import com.drasavel.math.vm.PhotoSolvingViewModel
import com.drasavel.user.FeedBackActivity
import toast.ToastMessage
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class PhotoSolvingClickListener(
    val activity: PhotoSolvingActivity, action: Int
) : View.OnClickListener {
    /**
     * Assigned once in the init block. Every value outside 0 to 4 falls through to the feedback
     * branch.
     */
    val action: Int

    @OptIn(ExperimentalEncodingApi::class)
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            // Actions 1 to 3 differ only in the callback that getPhotoLimit runs once the quota
            // check passes.
            1 -> (activity.viewModel as PhotoSolvingViewModel).getPhotoLimit(ReturnToCaptureScreenCallback(activity))
            2 -> {
                (activity.viewModel as PhotoSolvingViewModel).getPhotoLimit(OpenAlbumAfterQuotaCheck(activity))
            }

            3 -> {
                (activity.viewModel as PhotoSolvingViewModel).getPhotoLimit(OpenCameraAfterQuotaCheck(activity))
            }
            // Nothing happens when there is no selection or its content is null. Malformed Base64
            // makes decode throw, and nothing here catches it.
            4 -> (activity.viewModel as PhotoSolvingViewModel)
                .selectedData.value?.apply {
                    content?.let {
                        // the content is stored Base64 encoded
                        val text = String(Base64.decode(it.toByteArray()))
                        // Looks up the clipboard service by name and puts the decoded text on it
                        // as a plain-text clip with a fixed label.
                        BaseApplication.appContext.getSystemService("clipboard").let { service ->
                            (service as ClipboardManager).setPrimaryClip(
                                ClipData.newPlainText(
                                    "ai_photo_solving", text
                                )
                            )
                        }
                        // A toast confirms the copy only after the clip has been set.
                        ToastHelper.show(ToastMessage(17, 0, "\u590d\u5236\u6210\u529f"), activity)
                    }
                }

            else -> {
                // With no selection, an empty PhotoSolvingBean is sent, so the feedback screen
                // always finds a parcelable under "feedback_content".
                val bean = (activity.viewModel as PhotoSolvingViewModel).selectedData.value
                    ?: PhotoSolvingBean()
                val intent = Intent(activity, FeedBackActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("feedback_content", bean)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    init {
        this.action = action
    }
}
