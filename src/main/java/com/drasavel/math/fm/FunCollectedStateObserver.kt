/*
 * Mirrors each Boolean value onto the selected state of the fragment's nested avatar view.
 */
package com.drasavel.math.fm

import android.view.View

internal class FunCollectedStateObserver(private val fragment: FunFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val b = value as Boolean
        val b2 = fragment.binding!!
        val c: View = b2.nestedBinding.avatarView
        c.isSelected = b
    }
}
