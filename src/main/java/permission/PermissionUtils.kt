package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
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
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: List<String>, callback: () -> Unit) {
        if (isGranted(activity, permissions)) {
            callback()
            return
        }
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "permission_utils_" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) {
                callback()
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: List<String>, callback: () -> Unit) {
        requestPermissions(fragment.requireActivity(), permissions, callback)
    }
}
