package util

import app.image.loader.AppContextHolder
import java.io.File

/**
 * Folders of the app's own files.
 */
object FileDirs {
    /** Images of the saved function graphs (collect_<id>.jpg). */
    @JvmStatic
    val collectDir: File
        get() = File(AppContextHolder.getContext().filesDir, "collect")
}
