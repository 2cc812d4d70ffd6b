/*
 * Runs membership purchases by creating one PayOrderTracker per pay type through startPay. The
 * server's order data goes to the WeChat or Alipay SDK, and the outcome is reported through live
 * data and EventBus. Each tracker is held twice: in the field for its pay type (0–5) and in
 * orders, keyed by pay type and goods type. Polling follows the lifecycle: onResume restarts every
 * held tracker, and pauseOrders cancels them. onPayFinished, from PayOrderOwner, publishes the
 * result. On success it also stops and drops all trackers and posts "refresh_privilege".
 */
package com.drasavel.user

import android.app.Application
import android.support.v4.media.f_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.h0_2
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.bean.OrderInfoBean
import com.drasavel.lib_http.bean.ProductBean
import com.drasavel.lib_http.bean.WeChatPayBean
import com.drasavel.math.R
import com.drasavel.user.bean.PayStatusEventModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.MutableEventLiveData
import app.payment.google.PayOrderOwner
import app.payment.google.PayOrderTracker
import org.greenrobot.eventbus.EventBus

class MemberViewModel(application: Application) : BaseViewModel(application), PayOrderOwner {

    /**
     * One slot per pay type 0 to 5; startPay overwrites the slot for the type it is given.
     */
    var typeZeroOrder: PayOrderTracker? = null
    var typeOneOrder: PayOrderTracker? = null
    var typeTwoOrder: PayOrderTracker? = null
    var typeThreeOrder: PayOrderTracker? = null
    var typeFourOrder: PayOrderTracker? = null
    var typeFiveOrder: PayOrderTracker? = null

    /**
     * aliPayAppPay calls payV2 through this; while it is null, that call yields null and no event
     * is posted.
     */
    var payTask: PayTask? = null

    /**
     * Holds at most one tracker per (payType, goodsType) pair, because addOrder removes the
     * earlier match first.
     */
    val orders = mutableListOf<PayOrderTracker>()

    @JvmField
    val vipLiveData = MutableEventLiveData<ArrayList<ProductBean>>(0)
    @JvmField
    val payStatusLiveData = MutableEventLiveData<Boolean>(0)
    @JvmField
    val priceLiveData = MutableEventLiveData<Int>(0)
    @JvmField
    val balanceLiveData = MutableEventLiveData<Int>(0)

    /**
     * Default 1 is the pay type that startPay treats as WeChat, with its install check.
     */
    var selectedPayType = 1

    /** Product code of the card chosen in the product list. */
    var selectedProduct = 0

    @JvmField
    val messageLiveData = MutableEventLiveData<String>(0)

    /**
     * Created and registered with WX_APP_ID; sendWeChatPay and the install check both go through
     * it.
     */
    val wxApi: IWXAPI? = WXAPIFactory.createWXAPI(application, WX_APP_ID)

    init {
        wxApi?.registerApp(WX_APP_ID)
    }

    // Keeps one tracker per pay type and goods type; a newer one replaces the older.
    fun addOrder(order: PayOrderTracker?) {
        if (order == null) return
        // Stays -1 when nothing matches. For example, orders [(1,2),(3,2)] plus a new (1,2)
        // removes index 0 and ends as [(3,2),(1,2)].
        var shouldRemove = -1
        var index = 0
        for (item in orders) {
            if (item.payType == order.payType && item.goodsType == order.goodsType) {
                shouldRemove = index
            }
            index += 1
        }
        if (shouldRemove != -1) {
            orders.removeAt(shouldRemove)
        }
        orders.add(order)
    }

    fun startPay(type: Int, vipType: Int) {
        // A goods type of -1 returns before any order is created.
        if (vipType == -1) return
        // For pay type 1, a missing WeChat app shows the install tip string and stops; with a null
        // wxApi the check is skipped.
        if (type == 1 && (wxApi != null && !wxApi.isWXAppInstalled)) {
            f_2.r(h0_2.e, -1, R.string.text_install_wechat_tip, null, 0)
            return
        }
        // Each branch replaces its slot, asks the tracker to create the order and registers it;
        // pay types outside 0–5 do nothing.
        when (type) {
            0 -> {
                typeZeroOrder = PayOrderTracker(type, vipType, this)
                typeZeroOrder?.createOrder()
                addOrder(typeZeroOrder)
            }
            1 -> {
                typeOneOrder = PayOrderTracker(type, vipType, this)
                typeOneOrder?.createOrder()
                addOrder(typeOneOrder)
            }
            3 -> {
                typeThreeOrder = PayOrderTracker(type, vipType, this)
                typeThreeOrder?.createOrder()
                addOrder(typeThreeOrder)
            }
            2 -> {
                typeTwoOrder = PayOrderTracker(type, vipType, this)
                typeTwoOrder?.createOrder()
                addOrder(typeTwoOrder)
            }
            4 -> {
                typeFourOrder = PayOrderTracker(type, vipType, this)
                typeFourOrder?.createOrder()
                addOrder(typeFourOrder)
            }
            5 -> {
                typeFiveOrder = PayOrderTracker(type, vipType, this)
                typeFiveOrder?.createOrder()
                addOrder(typeFiveOrder)
            }
        }
    }

    /**
     * Returns the first tracker matching both pay type and goods type, or null when none does.
     */
    fun findOrder(type: Int, vipType: Int): PayOrderTracker? {
        for (item in orders) {
            if (item.payType != type || item.goodsType != vipType) continue
            return item
        }
        return null
    }

    fun handlePayResult(type: Int, vipType: Int, orderBean: OrderInfoBean) {
        if (type == 1) {
            // Pay type 1 requires weChatPayBean; a null one throws NullPointerException here.
            sendWeChatPay(orderBean.weChatPayBean!!)
        }
        // Pay types 3 and 4 both go through the Alipay path; other types are not handled here.
        if (type == 3 || type == 4) {
            viewModelScope.launch { aliPayAppPay(type, orderBean) }
        }
    }

    override fun onPayFinished(success: Boolean) {
        // Every outcome reaches payStatusLiveData, but only success clears the trackers and asks
        // for privileges to be refreshed.
        payStatusLiveData.value = success
        if (success) {
            clearOrders()
            EventBus.getDefault().post(
                PayStatusEventModel("refresh_privilege", null)
            )
        }
    }

    /**
     * Back on the member centre (for example from the WeChat or Alipay app), the open orders are
     * polled again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeOrders()
    }

    fun pauseOrders() {
        typeZeroOrder?.cancelPolling()
        typeOneOrder?.cancelPolling()
        typeTwoOrder?.cancelPolling()
        typeThreeOrder?.cancelPolling()
        typeFourOrder?.cancelPolling()
        typeFiveOrder?.cancelPolling()
    }

    /**
     * After clearOrders every slot is null, so this restarts nothing until startPay creates new
     * trackers.
     */
    fun resumeOrders() {
        typeZeroOrder?.startPolling()
        typeOneOrder?.startPolling()
        typeTwoOrder?.startPolling()
        typeThreeOrder?.startPolling()
        typeFourOrder?.startPolling()
        typeFiveOrder?.startPolling()
    }

    /**
     * Stops each tracker, then empties both the slots and orders, so neither findOrder nor
     * resumeOrders sees old orders.
     */
    fun clearOrders() {
        typeZeroOrder?.stopPolling()
        typeOneOrder?.stopPolling()
        typeTwoOrder?.stopPolling()
        typeThreeOrder?.stopPolling()
        typeFourOrder?.stopPolling()
        typeFiveOrder?.stopPolling()

        typeZeroOrder = null
        typeOneOrder = null
        typeTwoOrder = null
        typeThreeOrder = null
        typeFourOrder = null
        typeFiveOrder = null

        orders.clear()
    }

    fun sendWeChatPay(weChatPayBean: WeChatPayBean) {
        val request = PayReq()
        request.appId = WX_APP_ID
        request.partnerId = weChatPayBean.partnerId
        request.prepayId = weChatPayBean.prepayId
        request.nonceStr = weChatPayBean.nonceStr
        request.timeStamp = weChatPayBean.timestamp
        // packageValue is filled with the application's own package name, not a value from the
        // server.
        request.packageValue = BaseApplication.instance.packageName
        request.sign = weChatPayBean.sign
        wxApi?.sendReq(request)
    }

    // Runs the Alipay SDK on the IO dispatcher and posts the outcome on the main thread.
    private suspend fun aliPayAppPay(payType: Int, orderInfoBean: OrderInfoBean) {
        withContext(Dispatchers.IO) {
            // payV2 blocks until the Alipay flow returns, which is why this runs on the IO
            // dispatcher.
            val result = payTask?.payV2(orderInfoBean.code_url, true)
            result?.let {
                withContext(Dispatchers.Main) {
                    // 9000 is reported as pay_success and 6001 as user_cancel, with the order's pay type; any other
                    // resultStatus posts no event.
                    if (result["resultStatus"] == "9000") {
                        EventBus.getDefault().post(
                            PayStatusEventModel(
                                "pay_success",
                                PayStatusEventModel.PayStatus(
                                    payType,
                                    orderInfoBean.orderId
                                )
                            )
                        )
                    } else if (result["resultStatus"] == "6001") {
                        EventBus.getDefault().post(
                            PayStatusEventModel(
                                "user_cancel",
                                PayStatusEventModel.PayStatus(
                                    payType,
                                    orderInfoBean.orderId
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used for createWXAPI, registerApp and PayReq.appId, so all three share one value.
         */
        private const val WX_APP_ID = "wx_app_id_placeholder"

        // True once at least 28 minutes have passed since updatedAt.
        fun isExpired(updatedAt: Long): Boolean = ((System.currentTimeMillis() - updatedAt) / 1000 / 60).toInt() >= 28
    }
}
