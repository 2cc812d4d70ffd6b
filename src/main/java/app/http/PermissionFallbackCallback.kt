/*
 * Handles the outcome of a permission request. A grant cancels the dialog held in the shared
 * reference and invokes the callback for every kind. A denial also cancels the dialog, then
 * depends on kind: 0 passes the common failure string to h0_2.d and hands a settings intent for
 * the denied permissions to d_2.Y, and any other kind finishes the activity.
 */
package app.http

import android.app.Activity
import app.callback.VoidCallback
import app.dialog.CommonDialog
import app.image.loader.MultiRoleHolder
import app.permission.PermissionCallback
import app.permission.PermissionIntents
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.h0_2
import com.drasavel.math.R
import kotlin.jvm.internal.Ref

class PermissionFallbackCallback(val dialogRef: Ref.ObjectRef<Any?>, val callback: VoidCallback, val activity: Activity, val kind: Int) : PermissionCallback {

    override fun onGranted(list: ArrayList<*>, doNotAskAgain: Boolean) {
        when (kind) {
            0 -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                callback.invoke()
            }
            else -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                callback.invoke()
            }
        }
    }

    override fun onDenied(list: ArrayList<*>) {
        when (kind) {
            0 -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                h0_2.d(R.string.text_permission_fail_common)
                val intent = PermissionIntents.getPermissionSettingsIntent(activity, list)
                // 1025 is the same code PermissionSettingsCallback passes alongside its settings
                // intents.
                d_2.Y(MultiRoleHolder(activity), intent, 1025)
            }
            else -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                activity.finish()
            }
        }
    }
}
