/*
 * Each click asks LoginDialog.selectLoginType for type 6, the email login.
 */
package com.drasavel.user.dialog

import android.view.View

internal class EmailActionClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        LoginDialog.selectLoginType(6, loginDialog)
    }
}
