package com.drasavel.math.fm

import adapter.FormulaListAdapter
import com.drasavel.math.bean.FormulaTitle
import app.databinding.ImageListBinding
import kotlin.jvm.internal.Lambda

internal class FormulaFragmentInitDataObserve1(private val fragment: FormulaFragment) : Lambda<Unit>(1), (ArrayList<FormulaTitle>) -> Unit {
    override fun invoke(formulaList1: ArrayList<FormulaTitle>) {
        ((fragment.binding!! as ImageListBinding).recyclerView.adapter as FormulaListAdapter).run {
            items.run {
                // Clear is skipped when the adapter already holds this same list, because clearing
                // would empty the source before addAll.
                if (this !== formulaList1) clear()
                addAll(formulaList1)
            }
            notifyDataSetChanged()
        }
    }
}
