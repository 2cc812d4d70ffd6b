/*
 * Runs once account cancellation is confirmed. It shows a cancellation toast, clears the stored
 * login and posts a "login_out" event. It then closes the confirm dialog and calls its confirm
 * handler.
 */
package com.drasavel.user.dialog

import android.support.v4.media.f_2
import com.blankj.utilcode.util.h0_2
import ui.ConfirmDialog
import res.ResStrings
import app.user.UserSession
import org.greenrobot.eventbus.EventBus

internal class AccountCancelAction(private val callback: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        h0_2.e.a(-1)
        h0_2.e.b()
        h0_2.c(ResStrings.getString(com.drasavel.math.R.string.text_toast_cancel_account, null), 0)

        UserSession.clearLogin()
        f_2.x("login_out", EventBus.getDefault())
        callback.dialog?.dismiss()
        callback.cancel()
        callback.onConfirm()
    }
}
