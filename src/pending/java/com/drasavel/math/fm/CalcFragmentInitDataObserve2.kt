package com.drasavel.math.fm

import adapter.UnitListAdapter
import com.drasavel.math.bean.Help
import app.databinding.StatsBinding
import kotlin.jvm.internal.Lambda

internal class CalcFragmentInitDataObserve2(private val fragment: CalcFragment) : Lambda<Unit>(1), (ArrayList<Help>) -> Unit {
    override fun invoke(list: ArrayList<Help>) {
        ((fragment.binding!! as StatsBinding).recyclerView.adapter as UnitListAdapter).run {
            items.run {
                // Clear is skipped when the adapter already holds this same list, because clearing
                // would empty the source before addAll.
                if (this !== list) clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }
}
