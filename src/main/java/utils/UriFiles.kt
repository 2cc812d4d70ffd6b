package utils

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** The file behind a picked content or file Uri (utilcode copies content it cannot resolve). */
fun uriToFile(uri: Uri): File = UriUtils.uri2File(uri) ?: File(uri.path ?: "")
