/*
 * Each click asks LoginDialog.selectLoginType for type 2, the Huawei login.
 */
package com.drasavel.user.dialog

import android.view.View

internal class HuaweiLoginClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        LoginDialog.selectLoginType(2, loginDialog)
    }
}
