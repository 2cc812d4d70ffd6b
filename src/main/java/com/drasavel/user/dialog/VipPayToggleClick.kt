/*
 * Sets pay type 0 when the toggle button is selected, and 2 otherwise.
 */
package com.drasavel.user.dialog

import android.view.View

internal class VipPayToggleClick(private val dialog: PaymentDialog) : (View) -> Unit {
    override fun invoke(p: View) {
        val binding = dialog.binding
        dialog.selectPayType(if (binding.toggleButton.isSelected) 0 else 2)
    }
}
