package com.drasavel.math.fm

internal class FunNameObserver(private val fragment: FunFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = value as String
        // A non-String value throws first; binding!! throws if the binding is null.
        val b = fragment.binding!!
        b.nestedBinding.subtitleView.text = s
    }
}
