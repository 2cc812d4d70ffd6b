/*
 * Handles a permission result for either a fragment or a feedback activity passed as host. A grant
 * cancels the dialog in the shared reference and invokes the callback. A denial cancels the
 * dialog, passes the failure string to h0_2.d and builds a settings intent; kind 0 treats host as
 * a FunFragment, any other kind as a FeedBackActivity.
 */
package app.http

import app.callback.VoidCallback
import app.dialog.CommonDialog
import app.image.loader.MultiRoleHolder
import app.permission.PermissionCallback
import app.permission.PermissionIntents
import app.util.BillingErrorFactory
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.h0_2
import com.drasavel.math.R
import com.drasavel.math.fm.FunFragment
import com.drasavel.user.FeedBackActivity
import kotlin.jvm.internal.Ref

class PermissionSettingsCallback(val dialogRef: Ref.ObjectRef<Any?>, val callback: VoidCallback, val host: Any, val kind: Int) : PermissionCallback {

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
                h0_2.d(R.string.text_permission_fail)
                // Kind 0 requires host to be a FunFragment, else ClassCastException.
                val fragment = host as FunFragment
                val activity = fragment.activity
                // A fragment no longer attached has no activity, so no intent is built.
                if (activity != null) {
                    // With no denied permissions, a general settings intent goes to d_2.X without
                    // the 1025 code.
                    if (list.isEmpty()) {
                        val intent = BillingErrorFactory.createSettingsIntent(activity)
                        d_2.X(MultiRoleHolder(fragment), intent)
                    } else {
                        val intent = PermissionIntents.getPermissionSettingsIntent(activity, list)
                        d_2.Y(MultiRoleHolder(fragment), intent, 1025)
                    }
                }
            }
            else -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                h0_2.d(R.string.text_permission_fail)
                val activity = host as FeedBackActivity

                d_2.Y(MultiRoleHolder(activity), PermissionIntents.getPermissionSettingsIntent(activity, list), 1025)
            }
        }
    }
}
