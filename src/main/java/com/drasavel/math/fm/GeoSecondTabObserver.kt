/*
 * Passes each SubTitle value to the fragment's bindUnit with the tvSubtitle2 and tvCur2 views; any
 * other value throws.
 */
package com.drasavel.math.fm

import app.http.SubTitle

internal class GeoSecondTabObserver(private val fragment: GeometryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val sub2 = value as SubTitle
        fragment.bindUnit(
            fragment.requireBinding().tvSubtitle2,
            fragment.requireBinding().tvCur2,
            sub2
        )
    }
}
