/*
 * Selects the clicked payment-type row. When the selection changes and the adapter has a listener,
 * pay type 4 also logs fun_qrcode_click and opens the payment dialog.
 */
package com.drasavel.user.adapter

import android.view.View
import com.drasavel.user.MemberActivity
import com.drasavel.user.bean.PayTypeBean
import com.umeng.analytics.MobclickAgent

class PayTypeRowClick(
    private val adapter: PayTypeAdapter,
    private val position: Int,
    private val bean: PayTypeBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Tapping the row that is already selected does nothing, not even a redraw.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            adapter.listener?.run {
                // pay type 4 is the QR code payment
                if (bean.payAppType == 4) {
                    activity.run {
                        MobclickAgent.onEvent(this, "fun_qrcode_click")
                        MemberActivity.showPaymentDialog(this)
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
