/*
 * Ticks the agreement checkbox first, then starts a login of the given type through
 * LoginDialog.performLogin.
 */
package com.drasavel.user.dialog

internal class LoginTypeAction(
    private val loginType: Int,
    private val loginDialog: LoginDialog
) : () -> Unit {
    override fun invoke() {
        loginDialog.binding.agreeCheckBox.isChecked = true
        LoginDialog.performLogin(loginType, loginDialog)
    }
}
