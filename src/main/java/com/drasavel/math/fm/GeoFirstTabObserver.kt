/*
 * Passes each SubTitle value to the fragment's bindUnit with the tvSubtitle1 and tvCur1 views; any
 * other value throws.
 */
package com.drasavel.math.fm

import app.http.SubTitle

internal class GeoFirstTabObserver(private val fragment: GeometryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val sub1 = value as SubTitle
        fragment.bindUnit(
            fragment.requireBinding().tvSubtitle1,
            fragment.requireBinding().tvCur1,
            sub1
        )
    }
}
