/*
 * Copies the posted unit list into the adapter's items and redraws the whole list.
 */
package com.drasavel.math.fm

import app.adapter.UnitListAdapter
import com.drasavel.math.bean.UnitBean
import app.databinding.StatsBinding
import kotlin.jvm.internal.Lambda

internal class CalcUnitListObserver(private val fragment: CalcFragment) : Lambda<Unit>(1), (ArrayList<UnitBean>) -> Unit {
    override fun invoke(list: ArrayList<UnitBean>) {
        ((fragment.binding!! as StatsBinding).recyclerView.adapter as UnitListAdapter).run {
            items.run {
                // Clearing is skipped when the posted list is the adapter's own list, because
                // clearing it would also empty the source before addAll.
                if (this !== list) clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }
}
