package com.drasavel.math.activity

import android.graphics.Bitmap
import com.drasavel.math.vm.CropImageModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * The block CropClickListener launches off the main thread: writes the cropped bitmap as JPEG into
 * the try file and posts the file (or null when nothing could be cropped or written) to cropResult.
 */
class SaveCroppedImageTask(
    val croppedImage: Bitmap?,
    val file: File,
    val activity: CropImageActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var saved: File? = null
        if (croppedImage != null) {
            try {
                FileOutputStream(file).use { croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                saved = file
            } catch (e: Exception) {
                saved = null
            }
        }
        (activity.viewModel as CropImageModel).cropResult.postValue(saved)
    }
}
