package ui

import com.drasavel.user.dialog.LoginDialog

/**
 * Told whether the email code was sent; on success the login dialog shows the code field and
 * starts the resend countdown.
 */
class SendCodeListener(val loginDialog: LoginDialog, val email: String) {
    fun onSendResult(success: Boolean) {
        if (success) {
            loginDialog.viewModel?.loginMode?.setValue(true)
            loginDialog.startCountdown()
        }
    }
}
