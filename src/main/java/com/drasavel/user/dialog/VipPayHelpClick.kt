/*
 * Opens an AgreementDialog on the payment help page. Its address is a fixed base with the app's
 * URL suffix and ".html" added.
 */
package com.drasavel.user.dialog

import android.view.View
import app.menu.AgreementDialog
import checks.Checks

internal class VipPayHelpClick(private val dialog: PaymentDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        var urlHelp = "http://service.example:1011/function-member-service"
        AgreementDialog(
            dialog.context,
            "$urlHelp${Checks.getUrlSuffix()}.html",
            2
        ).show()
    }
}
