/*
 * Mirrors the collected flag onto the avatar view's selected state, so its look follows the flag.
 */
package com.drasavel.math.dialog

import kotlin.jvm.internal.Lambda

internal class FunCopyCollectedObserver(private val dialog: FunCopyDialog) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        dialog.binding.avatarView.isSelected = selected
    }
}
