package com.drasavel.math.activity

import app.callback.VoidCallback

/**
 * sl_gallery, after the photo quota check passed: pick from the album.
 */
class OpenAlbumAfterQuotaCheck(val activity: PhotoSolvingActivity) : VoidCallback {
    override fun invoke() {
        activity.openPhotoAlbum()
    }
}
