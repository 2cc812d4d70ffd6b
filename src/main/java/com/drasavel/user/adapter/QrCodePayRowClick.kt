/*
 * Unlike PayTypeRowClick, this changes no selection and redraws nothing: with a listener set and
 * pay type 4, it logs fun_qrcode_click and opens the payment dialog.
 */
package com.drasavel.user.adapter

import android.view.View
import com.drasavel.user.MemberActivity
import com.drasavel.user.bean.PayTypeBean
import com.umeng.analytics.MobclickAgent

class QrCodePayRowClick(
    private val adapter: PayTypeAdapter,
    private val bean: PayTypeBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        adapter.listener?.run {
            // pay type 4 is the QR code payment
            if (bean.payAppType == 4) {
                activity.run {
                    MobclickAgent.onEvent(this, "fun_qrcode_click")
                    MemberActivity.showPaymentDialog(this)
                }
            }
        }
    }
}
