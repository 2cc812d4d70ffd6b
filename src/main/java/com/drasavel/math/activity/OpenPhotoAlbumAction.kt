package com.drasavel.math.activity

import android.content.Intent
import android.provider.MediaStore
import app.callback.VoidCallback

/**
 * Runs once the album permission is granted: picks one image, answered as request 1001.
 */
class OpenPhotoAlbumAction(val activity: PhotoSolvingActivity) : VoidCallback {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, 1001)
    }
}
