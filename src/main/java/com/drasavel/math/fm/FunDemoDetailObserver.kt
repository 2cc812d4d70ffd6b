package com.drasavel.math.fm

import app.adapter.FunCollectAdapter

internal class FunDemoDetailObserver(private val fragment: FunDemoFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as ArrayList<Any?>
        val a = fragment.binding!!
        // The cast assumes the RecyclerView already holds a FunCollectAdapter, otherwise it
        // throws.
        val adapter = a.rv.adapter as FunCollectAdapter
        adapter.setItems(list)
    }
}
