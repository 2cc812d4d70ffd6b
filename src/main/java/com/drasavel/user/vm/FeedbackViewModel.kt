package com.drasavel.user.vm

import android.app.Application
import android.net.Uri
import com.drasavel.baseframework.vm.BaseViewModel

/**
 * State of the feedback screen: the three picked images and the problem the feedback is about.
 */
class FeedbackViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var firstUri: Uri? = null

    @JvmField
    var secondUri: Uri? = null

    @JvmField
    var thirdUri: Uri? = null

    /** Id of the photo-solving problem reported, empty for plain feedback. */
    var mProblemId: String = ""
}
