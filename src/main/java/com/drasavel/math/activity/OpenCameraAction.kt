package com.drasavel.math.activity

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.callback.VoidCallback
import app.core.AppBridge
import com.drasavel.math.vm.PhotoSolvingViewModel

/**
 * Runs once the camera permission is granted: the system camera writes the photo into the app's
 * "camera" try file, whose content URI is kept in the view model for the 1002 result.
 */
class OpenCameraAction(val activity: PhotoSolvingActivity) : VoidCallback {
    override fun invoke() {
        val file = AppBridge.getTryImageFile(activity, "camera")
        val uri = FileProvider.getUriForFile(activity, "com.drasavel.math.fileprovider", file)
        (activity.viewModel as PhotoSolvingViewModel).photoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, 1002)
    }
}
