/*
 * Reacts to the email check result. True opens a new code editor dialog for the entered email,
 * stores it on the view model and wires code sending through SendCodeCallback and
 * SendCodeListener. False or null shows the email error toast.
 */
package com.drasavel.user.dialog

import callbacks.SendCodeCallback
import com.drasavel.baseframework.utils.ToastHelper
import ui.CodeEditorDialog
import ui.SendCodeListener

internal class LoginEmailCheckObserver(private val loginDialog: LoginDialog) : (Boolean?) -> Unit {
    override fun invoke(p: Boolean?) {
        if (p == true) {
            val email = loginDialog.binding.content.emailEdit.text.toString()
            val f1 = loginDialog.viewModel
            // With a null view model, nothing opens even when the result is valid.
            if (f1 != null) {
                val listener = SendCodeListener(loginDialog, email)
                val emailCodeDialog = CodeEditorDialog(loginDialog.activity)
                f1.codeDialog = emailCodeDialog
                emailCodeDialog.callback = SendCodeCallback(f1, email, listener)
                emailCodeDialog.email = email
                emailCodeDialog.show()
                emailCodeDialog.refresh()
            }
        } else {
            ToastHelper.showToast(com.drasavel.math.R.string.input_email_error)
        }
    }
}
