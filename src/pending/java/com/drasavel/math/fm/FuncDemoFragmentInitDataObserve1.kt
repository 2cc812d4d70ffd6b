package com.drasavel.math.fm

import com.drasavel.math.adapter.FuncDemoListAdapter

internal class FuncDemoFragmentInitDataObserve1(private val fragment: FuncDemoFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as ArrayList<Any?>
        val a = fragment.bindingX!!
        // The cast assumes the RecyclerView already holds a FuncDemoListAdapter, otherwise it
        // throws.
        val adapter = a.recyclerView.adapter as FuncDemoListAdapter
        adapter.setItems(list)
    }
}
