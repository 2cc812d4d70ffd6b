package ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.callback.VoidCallback
import app.http.ApiObserver
import com.drasavel.lib_http.HttpEngine
import com.drasavel.math.R
import com.drasavel.user.dialog.AccountCancelAction

/**
 * Asks before the account is cancelled; confirming sends `/member/sign-out`, then logs out and runs
 * [onConfirm].
 */
class ConfirmDialog(context: Context, val onConfirm: () -> Unit) : Dialog(context) {
    /** The loading dialog shown while the request runs. */
    var dialog: Dialog? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false)
        setContentView(view)
        view.findViewById<View>(R.id.tv_confirm_cancel).setOnClickListener { cancel() }
        view.findViewById<View>(R.id.tv_confirm_ok).setOnClickListener {
            val loading = CountdownTimer(context)
            dialog = loading
            loading.show()
            HttpEngine.cancelAccount(ApiObserver(VoidCallback { AccountCancelAction(this).invoke() }, 3))
        }
    }
}
