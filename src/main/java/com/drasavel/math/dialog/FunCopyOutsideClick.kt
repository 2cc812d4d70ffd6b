/*
 * Tap outside the dialog's content: dismisses the dialog and does nothing else.
 */
package com.drasavel.math.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class FunCopyOutsideClick(private val dialog: FunCopyDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}
