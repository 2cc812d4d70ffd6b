/*
 * Cancels the dialog held in the shared reference, if set, and passes the permission-failure
 * string resource to h0_2.d; every kind value, unknown ones included, takes this same path.
 */
package app.http

import android.view.View
import app.dialog.CommonDialog
import com.blankj.utilcode.util.h0_2
import com.drasavel.math.R
import kotlin.jvm.internal.Ref

class PermissionDialogDismissListener(
    val dialogRef: Ref.ObjectRef<Any?>,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The reference is read at click time, so a dialog stored after construction is still
        // cancelled.
        when (kind) {
            0 -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                h0_2.d(R.string.text_permission_fail)
            }
            1 -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                h0_2.d(R.string.text_permission_fail)
            }
            2 -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                h0_2.d(R.string.text_permission_fail)
            }
            else -> {
                (dialogRef.element as CommonDialog?)?.cancel()
                h0_2.d(R.string.text_permission_fail)
            }
        }
    }
}
