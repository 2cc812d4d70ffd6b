/*
 * Posts false to the login view model's dismiss event, and does nothing when the view model is
 * null.
 */
package com.drasavel.user.dialog

import android.view.View

internal class LoginClearClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        loginDialog.viewModel?.dismissEvent?.setValue(false)
    }
}
