/*
 * Takes a possibly null bitmap, ignores null, and otherwise builds a SharePopup with it, an empty
 * string and "share_graph", then calls m.
 */
package com.drasavel.math.fm

import android.graphics.Bitmap
import com.drasavel.math.popup.SharePopup

internal class FunShareScreenshotCallback(private val fragment: FunFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = value as Bitmap?
        if (s!=null) {
            SharePopup(fragment.requireContext(), s, "", "share_graph").m()
        }
    }
}
