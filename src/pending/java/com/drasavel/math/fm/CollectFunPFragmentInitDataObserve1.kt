package com.drasavel.math.fm

import adapter.FuncDemoListAdapter
import android.view.View
import com.drasavel.math.bean.CollectBean
import app.databinding.FunCollectBinding
import kotlin.jvm.internal.Lambda

internal class CollectFunPFragmentInitDataObserve1(private val fragment: CollectFunPFragment) : Lambda<Unit>(1), (ArrayList<CollectBean>) -> Unit {
    override fun invoke(funs: ArrayList<CollectBean>) {
        // With an empty list only the empty layout shows, and setItems is not called.
        if (funs.size == 0) {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.VISIBLE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.GONE
        } else {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.GONE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.VISIBLE
            ((fragment.binding!! as FunCollectBinding).recyclerView.adapter as FuncDemoListAdapter).run {
                // Items change only for a non-empty list, so the hidden adapter keeps its old
                // data.
                setItems(funs)
            }
        }
    }
}
