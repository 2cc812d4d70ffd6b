/*
 * Each FunCollectBean update makes the fragment call sendFunc(false); any other value throws
 * ClassCastException.
 */
package com.drasavel.math.fm

import com.drasavel.math.bean.FunCollectBean

internal class FunCurrentBeanObserver(private val fragment: FunFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val bean = value as FunCollectBean
        fragment.sendFunc(false)
    }
}
