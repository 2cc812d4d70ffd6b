/*
 * Each click asks LoginDialog.selectLoginType for type 3, the Google login.
 */
package com.drasavel.user.dialog

import android.view.View

internal class GoogleLoginClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        LoginDialog.selectLoginType(3, loginDialog)
    }
}
