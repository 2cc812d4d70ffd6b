/*
 * Fills the formula tab's category list: the posted categories replace the adapter's items, and
 * the whole list is redrawn.
 */
package com.drasavel.math.fm

import app.adapter.FormulaTitleAdapter
import com.drasavel.math.bean.FormulaTitleBean
import app.databinding.ImageListBinding
import kotlin.jvm.internal.Lambda

internal class FormulaTitleListObserver(private val fragment: FormulaFragment) : Lambda<Unit>(1), (ArrayList<FormulaTitleBean>) -> Unit {
    override fun invoke(formulaList1: ArrayList<FormulaTitleBean>) {
        ((fragment.binding!! as ImageListBinding).recyclerView.adapter as FormulaTitleAdapter).run {
            items.run {
                // Clearing is skipped when the posted list is the adapter's own list, since
                // clearing would empty the source before addAll.
                if (this !== formulaList1) clear()
                addAll(formulaList1)
            }
            notifyDataSetChanged()
        }
    }
}
