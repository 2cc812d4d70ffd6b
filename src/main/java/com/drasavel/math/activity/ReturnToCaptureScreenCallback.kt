package com.drasavel.math.activity

import android.view.View
import app.callback.VoidCallback

/**
 * sl_submit on the answer screen, after the photo quota check passed: back to the first screen,
 * where the camera and album buttons start the next problem.
 */
class ReturnToCaptureScreenCallback(val activity: PhotoSolvingActivity) : VoidCallback {
    override fun invoke() {
        val binding = activity.binding
        binding.bottomLayout.visibility = View.INVISIBLE
        binding.topLayout.visibility = View.VISIBLE
        binding.shadowOne.visibility = View.VISIBLE
        binding.shadowTwo.visibility = View.VISIBLE
    }
}
