/*
 * Dialog that shows a QR code for paying the chosen membership product with pay type 0 or 2. On
 * creation it clears three view-model LiveData values and observes them forever: messageLiveData
 * carries the code URL, balanceLiveData an order state (1 failure, 2 timeout) and
 * payStatusLiveData the paid result. On dismiss it removes those observers and pauses the view
 * model's orders. selectProduct and selectPayType share productIndex and payType. Each change
 * either reuses an open order that is unexpired and already has a URL, resuming its polling, or
 * asks the view model to start a new payment.
 */
package com.drasavel.user.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.login3.ResultListener
import com.drasavel.lib_http.bean.ProductBean
import com.drasavel.math.R
import com.drasavel.user.MemberActivity
import com.drasavel.user.MemberViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import t8.DialogPaymentBinding

/**
 * Pay by QR code: WeChat native (pay type 0) or Alipay native (2) for the chosen product. The order
 * is created and polled by the view model's trackers; its code URL is drawn as a QR code.
 */
class PaymentDialog(
    val activity: MemberActivity,
    owner: LifecycleOwner,
    val viewModel: MemberViewModel,
    listener: ResultListener
) : Dialog(activity) {
    val binding: DialogPaymentBinding = DialogPaymentBinding.inflate(activity.layoutInflater)
    private var productIndex = 0
    /**
     * Starts at 0, so a product chosen before any pay type click is paid with type 0.
     */
    private var payType = 0

    private val codeObserver = Observer<String> { url -> if (!url.isNullOrEmpty()) showCode(url) }
    private val stateObserver = Observer<Int> { state ->
        when (state) {
            1 -> showState(R.string.text_pay_order_fail)
            2 -> showState(R.string.text_pay_order_timeout)
        }
    }
    private val resultObserver = Observer<Boolean> { paid ->
        showState(if (paid == true) R.string.text_pay_success else R.string.text_pay_order_fail)
    }

    init {
        setContentView(binding.root)
        binding.toggleButton.setOnClickListener {
            // The flag is flipped before VipPayToggleClick runs, so that handler sees the new
            // state.
            it.isSelected = !it.isSelected
            VipPayToggleClick(this).invoke(it)
        }
        binding.tvWechat.setOnClickListener { WechatPayTypeClick(this).invoke(it) }
        binding.tvAlipay.setOnClickListener { AlipayPayTypeClick(this).invoke(it) }
        binding.tvHelp.setOnClickListener { VipPayHelpClick(this).invoke(it) }
        binding.tvProduct.setOnClickListener {
            val size = products().size
            // Cycles through the products: with 3 products, index 2 wraps to 0. An empty list does
            // nothing.
            if (size > 0) selectProduct((productIndex + 1) % size)
        }
        // Cleared before the observers register, because observeForever hands a new observer the
        // current value at once.
        viewModel.messageLiveData.value = null
        viewModel.balanceLiveData.value = null
        viewModel.payStatusLiveData.value = null
        viewModel.messageLiveData.observeForever(codeObserver)
        viewModel.balanceLiveData.observeForever(stateObserver)
        viewModel.payStatusLiveData.observeForever(resultObserver)
        setOnDismissListener {
            viewModel.messageLiveData.removeObserver(codeObserver)
            viewModel.balanceLiveData.removeObserver(stateObserver)
            viewModel.payStatusLiveData.removeObserver(resultObserver)
            viewModel.pauseOrders()
        }
    }

    /**
     * An unset product list reads as empty, so both selection methods return early.
     */
    private fun products(): List<ProductBean> = viewModel.vipLiveData.value ?: emptyList()

    /** Shows the product at [index] and starts paying it with the current pay type. */
    fun selectProduct(index: Int) {
        val list = products()
        // An index out of range, which is any index when the list is empty, is ignored and leaves
        // productIndex unchanged.
        if (index !in list.indices) return
        productIndex = index
        val bean = list[index]
        binding.tvProduct.text = activity.getString(R.string.text_pay_product, bean.discounts)
        // Re-applies the current pay type, so the new product gets its own order lookup.
        selectPayType(payType)
    }

    /** 0 WeChat QR, 2 Alipay QR: reuses the open order of that type and product, else creates one. */
    fun selectPayType(type: Int) {
        payType = type
        // Type 0 lights the toggle and the WeChat row, and type 2 the Alipay row. Any other type
        // clears all three.
        binding.toggleButton.isSelected = type == 0
        binding.tvWechat.isSelected = type == 0
        binding.tvAlipay.isSelected = type == 2
        // Without a product at productIndex the flags change, but no order is looked up or
        // started.
        val bean = products().getOrNull(productIndex) ?: return
        viewModel.selectedPayType = type
        binding.ivQrcode.setImageDrawable(null)
        binding.tvPayState.visibility = View.GONE
        val open = viewModel.findOrder(type, bean.product)?.order
        // Reuses an order only if it is not expired and already holds a code URL; otherwise a new
        // payment starts.
        if (open != null && !MemberViewModel.isExpired(open.orderCreateTime) && !open.code_url.isNullOrEmpty()) {
            showCode(open.code_url)
            viewModel.findOrder(type, bean.product)?.startPolling()
        } else {
            viewModel.startPay(type, bean.product)
        }
    }

    private fun showCode(url: String) {
        // Draws 480 by 480 pixels, one setPixel call each, which is 230,400 calls on the calling
        // thread.
        val size = 480
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (x in 0 until size) {
            for (y in 0 until size) {
                // Set modules become black and all other pixels white.
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        binding.ivQrcode.setImageBitmap(bitmap)
    }

    private fun showState(resId: Int) {
        // The state text stays visible until the next selectPayType hides it.
        binding.tvPayState.setText(resId)
        binding.tvPayState.visibility = View.VISIBLE
    }
}
