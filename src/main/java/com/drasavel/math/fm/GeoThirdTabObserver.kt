/*
 * Passes each SubTitle value to the fragment's bindUnit with the tvSubtitle3 and tvCur3 views; any
 * other value throws.
 */
package com.drasavel.math.fm

import app.http.SubTitle

internal class GeoThirdTabObserver(private val fragment: GeometryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val sub3 = value as SubTitle
        fragment.bindUnit(
            fragment.requireBinding().tvSubtitle3,
            fragment.requireBinding().tvCur3,
            sub3
        )
    }
}
