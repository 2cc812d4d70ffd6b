/*
 * Each click asks LoginDialog.selectLoginType for type 0, the QQ login.
 */
package com.drasavel.user.dialog

import android.view.View

internal class QqLoginClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        LoginDialog.selectLoginType(0, loginDialog)
    }
}
