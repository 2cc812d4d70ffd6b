/*
 * Marks the clicked product row as selected, stores its product in the adapter's view model and
 * redraws all rows.
 */
package com.drasavel.user.adapter

import android.view.View
import com.drasavel.lib_http.bean.ProductBean

class ProductRowClick(
    private val adapter: ProductsAdapter,
    private val position: Int,
    private val bean: ProductBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        adapter.selectedPosition = position
        adapter.viewModel.selectedProduct = bean.product
        adapter.notifyDataSetChanged()
    }
}
