/*
 * Checks and requests runtime permissions, after first mapping the list for the running Android
 * version. If everything is already granted, a request runs the callback at once. Otherwise a
 * one-time launcher asks the system and calls back only if every answer is a grant.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission checks and requests. A request runs the callback only when every permission
 * in the list is granted.
 */
object PermissionUtils {
    /**
     * Gives each launcher its own registry key, since keys must not repeat; the first request uses
     * permission_utils_1.
     */
    private val nextKey = AtomicInteger()

    /**
     * The list as this Android version has it: before Android 13, READ_MEDIA_IMAGES stands for
     * READ_EXTERNAL_STORAGE; from Android 13 on, WRITE_EXTERNAL_STORAGE is never granted and is
     * left out.
     */
    private fun forThisVersion(permissions: List<String>): List<String> {
        val tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        // For example, on Android 12 the list [READ_MEDIA_IMAGES, WRITE_EXTERNAL_STORAGE] becomes
        // [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE], while on Android 13 it becomes
        // [READ_MEDIA_IMAGES].
        return permissions.mapNotNull {
            when {
                it == Manifest.permission.READ_MEDIA_IMAGES && !tiramisu -> Manifest.permission.READ_EXTERNAL_STORAGE
                it == Manifest.permission.WRITE_EXTERNAL_STORAGE && tiramisu -> null
                else -> it
            }
        }
    }

    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean {
        // A list that is empty, or left empty by the mapping, counts as granted.
        return forThisVersion(permissions).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: List<String>, callback: () -> Unit) {
        if (isGranted(activity, permissions)) {
            callback()
            return
        }
        // Throws ClassCastException unless the activity is a ComponentActivity. Registering on the
        // registry directly, rather than through registerForActivityResult, lets a request start
        // at any point in the activity's life.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "permission_utils_" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // The launcher unregisters itself first. A denied request, or an empty result map,
            // leaves the callback unrun.
            if (result.isNotEmpty() && result.values.all { it }) {
                callback()
            }
        }
        launcher.launch(forThisVersion(permissions).toTypedArray())
    }

    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: List<String>, callback: () -> Unit) {
        requestPermissions(fragment.requireActivity(), permissions, callback)
    }
}
