package com.drasavel.math.activity

import app.callback.VoidCallback

/**
 * sl_camera, after the photo quota check passed: take a photo.
 */
class OpenCameraAfterQuotaCheck(val activity: PhotoSolvingActivity) : VoidCallback {
    override fun invoke() {
        activity.openCamera()
    }
}
