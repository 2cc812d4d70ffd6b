package com.drasavel.math.fm

internal class FunFragmentInitDataObserve2(private val fragment: FunFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = value as String
        // A non-String value throws first; bindingX!! throws if the binding is null.
        val b = fragment.bindingX!!
        b.nestedBinding.tvTitle.text = s
    }
}
