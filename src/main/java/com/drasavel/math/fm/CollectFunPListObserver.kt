/*
 * Shows the saved functions tab of the collection screen from the list CollectViewModel posts. It
 * toggles between the empty layout and the rows, and hands a non-empty list to the adapter.
 */
package com.drasavel.math.fm

import app.adapter.FunCollectAdapter
import android.view.View
import com.drasavel.math.bean.FunCollectBean
import app.databinding.FunCollectBinding
import kotlin.jvm.internal.Lambda

internal class CollectFunPListObserver(private val fragment: CollectFunPFragment) : Lambda<Unit>(1), (ArrayList<FunCollectBean>) -> Unit {
    override fun invoke(funs: ArrayList<FunCollectBean>) {
        // An empty list only hides the rows; the adapter's earlier items stay.
        if (funs.size == 0) {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.VISIBLE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.GONE
        } else {
            (fragment.binding!! as FunCollectBinding).emptyLayout.visibility = View.GONE
            (fragment.binding!! as FunCollectBinding).recyclerView.visibility = View.VISIBLE
            ((fragment.binding!! as FunCollectBinding).recyclerView.adapter as FunCollectAdapter).run {
                // setItems receives the posted list; this observer calls no notify method itself.
                setItems(funs)
            }
        }
    }
}
