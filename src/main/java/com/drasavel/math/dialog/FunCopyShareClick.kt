/*
 * Share button: calls the fragment's share() through the handler, then closes the dialog. With no
 * handler it only closes.
 */
package com.drasavel.math.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class FunCopyShareClick(private val dialog: FunCopyDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        dialog.handler?.run {
            fragment.run {
                share()
            }
        }
        dialog.dismiss()
    }
}
