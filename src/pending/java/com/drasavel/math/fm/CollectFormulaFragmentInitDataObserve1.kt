package com.drasavel.math.fm

import adapter.FormulaDetailListAdapter
import android.view.View
import com.drasavel.math.bean.Formula
import app.databinding.FunCollectBinding
import kotlin.jvm.internal.Lambda

internal class CollectFormulaFragmentInitDataObserve1(private val fragment: CollectFormulaFragment) : Lambda<Unit>(1), (ArrayList<Formula>) -> Unit {
    override fun invoke(formulas: ArrayList<Formula>) {
        // With an empty list only the empty layout shows, and the adapter's items are left as they
        // were.
        if (formulas.size == 0) {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.VISIBLE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.GONE
        } else {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.GONE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.VISIBLE
            ((fragment.binding!! as FunCollectBinding).recyclerView.adapter as FormulaDetailListAdapter).run {
                // Items are replaced only for a non-empty list, so a hidden adapter keeps its
                // previous data.
                items = formulas
                notifyDataSetChanged()
            }
        }
    }
}
