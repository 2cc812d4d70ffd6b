/*
 * Each click asks LoginDialog.selectLoginType for type 7, the guest login.
 */
package com.drasavel.user.dialog

import android.view.View

internal class GuestLoginClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        LoginDialog.selectLoginType(7, loginDialog)
    }
}
