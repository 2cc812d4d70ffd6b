package request

import android.app.Activity
import app.permission.PermissionCallback
import permission.PermissionUtils

/**
 * Asks for a set of runtime permissions from an activity and tells the PermissionCallback once all
 * of them are granted (at once or after the system dialog).
 */
class PermissionRequester(private val activity: Activity?) {
    private var permissions: List<String> = emptyList()

    fun permissions(list: List<String>): PermissionRequester {
        permissions = list
        return this
    }

    fun request(callback: PermissionCallback) {
        val host = activity ?: return
        PermissionUtils.requestPermissions(host, permissions) {
            callback.onGranted(ArrayList(permissions), false)
        }
    }
}
