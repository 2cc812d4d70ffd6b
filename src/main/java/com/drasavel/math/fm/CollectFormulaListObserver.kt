/*
 * Shows the collected formulas. An empty list swaps the rows for the empty layout; otherwise the
 * adapter takes the posted list as its items and redraws everything.
 */
package com.drasavel.math.fm

import app.adapter.FormulaAdapter
import android.view.View
import com.drasavel.math.bean.FormulaBean
import app.databinding.FunCollectBinding
import kotlin.jvm.internal.Lambda

internal class CollectFormulaListObserver(private val fragment: CollectFormulaFragment) : Lambda<Unit>(1), (ArrayList<FormulaBean>) -> Unit {
    override fun invoke(formulas: ArrayList<FormulaBean>) {
        // Size 0 leaves the adapter's old items in place; they are only hidden.
        if (formulas.size == 0) {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.VISIBLE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.GONE
        } else {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.GONE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.VISIBLE
            ((fragment.binding!! as FunCollectBinding).recyclerView.adapter as FormulaAdapter).run {
                // Assigning replaces the items rather than merging, so formulas no longer
                // collected drop out of the rows.
                items = formulas
                notifyDataSetChanged()
            }
        }
    }
}
