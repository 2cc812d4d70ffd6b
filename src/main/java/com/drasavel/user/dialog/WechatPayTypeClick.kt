/*
 * Each click selects pay type 0 in the PaymentDialog.
 */
package com.drasavel.user.dialog

import android.view.View

internal class WechatPayTypeClick(private val dialog: PaymentDialog) : (View) -> Unit  {
    override fun invoke(p1: View) {
        dialog.selectPayType(0)
    }
}
