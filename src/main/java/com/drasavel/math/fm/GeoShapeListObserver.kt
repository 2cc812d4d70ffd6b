/*
 * Replaces the GeometryListAdapter's items with each new list and then redraws every row.
 */
package com.drasavel.math.fm

import app.adapter.GeometryListAdapter

internal class GeoShapeListObserver(private val fragment: GeometryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as ArrayList<Any?>
        val adapter = fragment.requireBinding().recyclerView.adapter as GeometryListAdapter
        adapter.items.apply {
            // Clearing the very same list object would also empty its source.
            if (this !== list) clear()
            addAll(list)
        }
        adapter.notifyDataSetChanged()
    }
}
