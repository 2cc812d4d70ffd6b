/*
 * On click, asks PermissionRequester for the stored permission list and picks the result callback
 * by kind: 0 uses PermissionFallbackCallback kind 0, which builds a settings intent on denial, 1
 * uses kind 1, which finishes the activity, and any other value uses PermissionSettingsCallback
 * kind 1.
 */
package app.http

import android.app.Activity
import android.view.View
import app.callback.VoidCallback
import request.PermissionRequester
import com.drasavel.user.FeedBackActivity
import kotlin.jvm.internal.Ref

class PermissionRequestClickListener(
    val activity: Activity,
    val permissionList: ArrayList<String>,
    val dialogRef: Ref.ObjectRef<Any?>,
    val callback: VoidCallback, val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val builder = PermissionRequester(activity)
                builder.permissions(permissionList)
                builder.request(
                    PermissionFallbackCallback(dialogRef, callback, activity, 0)
                )
            }
            1 -> {
                val builder = PermissionRequester(activity)
                builder.permissions(permissionList)
                builder.request(
                    PermissionFallbackCallback(dialogRef, callback, activity, 1)
                )
            }

            else -> {
                // Other kinds require the activity to be a FeedBackActivity; any other type throws
                // ClassCastException here, before a request is made.
                val activity = activity as FeedBackActivity
                val builder = PermissionRequester(activity)
                builder.permissions(permissionList)
                builder.request(
                    PermissionSettingsCallback(dialogRef, callback, activity, 1)
                )
            }
        }
    }
}
