/*
 * Each click asks LoginDialog.selectLoginType for type 1, the WeChat login.
 */
package com.drasavel.user.dialog

import android.view.View

internal class WechatLoginClick(private val loginDialog: LoginDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        LoginDialog.selectLoginType(1, loginDialog)
    }
}
