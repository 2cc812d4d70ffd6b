/*
 * Runs the membership purchase screen: it builds its view binding by hand, then either shows the
 * current member's card or sets up the product, pay-type and VIP feature lists and the pay button.
 * A pay click turns the selected pay app type into an order pay type, then reuses an unexpired
 * matching order from MemberViewModel by wrapping it in a PayOrderTracker, asks the view model to
 * start a new payment, or for type 6 creates a Google Play order through HttpEngine. Products are
 * requested by loadProducts, which depends on Google Play state in Google Play builds, and come
 * back through the view model's LiveData observers. EventBus pay events start polling on the
 * matching tracker, and a privilege refresh switches the screen to the member card. EventBus and
 * the network listener are registered in onCreate and initAdapter and released in onDestroy, which
 * also releases the view model.
 */
package com.drasavel.user

import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.support.v4.media.f_2
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ShareAdapter
import app.callback.VoidCallback
import app.http.ApiObserver
import app.http.CouponObserver
import app.http.ResponseObserver
import app.payment.google.GooglePayManager
import app.payment.google.PayOrderTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.h0_2
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.baseframework.BaseApplication
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.bean.OrderInfoBean
import com.drasavel.lib_http.bean.ProductBean
import com.drasavel.math.R
import com.drasavel.user.adapter.PayTypeAdapter
import com.drasavel.user.adapter.ProductsAdapter
import com.drasavel.user.bean.OrderBean
import com.drasavel.user.bean.PayStatusEventModel
import com.drasavel.user.biz.BaseUserBizActivity
import com.drasavel.user.dialog.PaymentDialog
import com.drasavel.user.pay.GooglePlay
import com.drasavel.user.popup.BenefitsPopup
import com.lihang.ShadowLayout
import com.umeng.analytics.MobclickAgent
import databinding.ActivityMemberBinding
import ext.onClick
import includebinding.IncludeMemberWelcomeBinding
import ui.CountdownTimer
import app.login.LoginHelper
import app.login3.ResultListener
import app.ui.handlers.ConstantFlags
import app.ui.handlers.MemberActivityHolder
import app.ui.handlers.MemberClickListener
import app.user.UserSession
import member.MemberNetworkListener
import app.ui.handlers.ResponseObserver as ProductsObserver
import org.greenrobot.eventbus.ThreadMode
import tipdialog.TipDialog
import ui.VipFuncTask
import util.MemberUtils
import vipfunc.VipFuncAdapter
import app.menu.AgreementDialog
import java.util.HashMap
import checks.Checks
import views.ViewFinder

/*
 * 会员中心
 */
@Route(path = "/user/member")
class MemberActivity : BaseUserBizActivity<ActivityMemberBinding, MemberViewModel>() , ResultListener {
    /**
     * Stays null when initView takes the member-card early return, so every later use goes through
     * a safe call.
     */
    private var productAdapter: ProductsAdapter? = null
    private var payTypeAdapter: PayTypeAdapter? = null
    private var paymentDialog: PaymentDialog? = null
    /**
     * Created only on the product path of initView, shown by loadProducts and cancelled once
     * vipLiveData delivers a product list.
     */
    private var loadingDialog: CountdownTimer? = null
    @JvmField
    var unGpLoginDialog: TipDialog? = null
    private val networkListener = MemberNetworkListener(this)

    companion object {
        /** The state the click handlers start from. */
        const val STATE_IDLE = 0

        /** The QR-code pay row opens the payment dialog. */
        @JvmStatic
        fun showPaymentDialog(activity: MemberActivity) {
            activity.showPaymentDialog()
        }
    }

    /**
     * The view model is built on the application instance rather than on this activity.
     */
    override fun createViewModel(): BaseViewModel =
        MemberViewModel(BaseApplication.instance)

    override fun createBinding(): ActivityMemberBinding {
        // Inflated with no parent and attachToRoot false, so the root's XML layout params are not
        // applied here; the binding is assembled from the lookups below instead of a generated
        // inflate call.
        val view = layoutInflater.inflate(R.layout.activity_member, null, false)
        findRequiredView<AppCompatImageView>(view, R.id.appCompatImageView)
        val clProductContent = findRequiredView<ConstraintLayout>(view, R.id.cl_product_content)
        val flBack = findRequiredView<FrameLayout>(view, R.id.fl_back)
        findRequiredView<FrameLayout>(view, R.id.fl_center_content)
        // The binding requires the layout root to be a ConstraintLayout; any other root type fails
        // this cast with ClassCastException.
        val memberRoot = view as ConstraintLayout
        findRequiredView<FrameLayout>(view, R.id.fl_member_title)
        val welcomeView = findRequiredView<View>(view, R.id.include_member_welcome)

        // 引入的欢迎布局，缺失的控件按该布局自身的资源报错
        val welcomeImageView = findRequiredView<AppCompatImageView>(welcomeView, R.id.appCompatImageView)
        val clMemberCardContainer = findRequiredView<ConstraintLayout>(welcomeView, R.id.cl_member_card_container)
        val flListContainer = findRequiredView<ShapeFrameLayout>(welcomeView, R.id.fl_list_container)
        val flMemberTitle = findRequiredView<FrameLayout>(welcomeView, R.id.fl_member_title)
        val flMemberType = findRequiredView<FrameLayout>(welcomeView, R.id.fl_member_type)
        val welcomeIvMemberTitle = findRequiredView<AppCompatImageView>(welcomeView, R.id.iv_member_title)
        val ivMemberType = findRequiredView<AppCompatImageView>(welcomeView, R.id.iv_member_type)
        val listBenefits = findRequiredView<RecyclerView>(welcomeView, R.id.list_benefits)
        val llTite = findRequiredView<LinearLayoutCompat>(welcomeView, R.id.ll_tite)
        val tvDeadline = findRequiredView<AppCompatTextView>(welcomeView, R.id.tv_deadline)
        val tvMemberCardTip = findRequiredView<AppCompatTextView>(welcomeView, R.id.tv_member_card_tip)
        val tvMemberDeadlineTip = findRequiredView<AppCompatTextView>(welcomeView, R.id.tv_member_deadline_tip)
        val welcomeTvMemberTitle = findRequiredView<AppCompatTextView>(welcomeView, R.id.tv_member_title)
        val tvMemberType = findRequiredView<AppCompatTextView>(welcomeView, R.id.tv_member_type)
        val tvTitle = findRequiredView<AppCompatTextView>(welcomeView, R.id.tv_title)
        // The include's root must be a RelativeLayout for this cast to succeed, and its fields are
        // the views found inside welcomeView, not those of the outer layout.
        val includeMemberWelcome = IncludeMemberWelcomeBinding(
            welcomeView as RelativeLayout, welcomeImageView,
            clMemberCardContainer, flListContainer, flMemberTitle, flMemberType,
            welcomeIvMemberTitle, ivMemberType, listBenefits, llTite, tvDeadline,
            tvMemberCardTip, tvMemberDeadlineTip, welcomeTvMemberTitle, tvMemberType, tvTitle
        )

        // Lookups whose results are discarded still make createBinding throw if the view is
        // absent, which keeps the layout contract checked even for views the binding does not
        // hold.
        findRequiredView<ImageView>(view, R.id.iv_arrow)
        findRequiredView<AppCompatImageView>(view, R.id.iv_member_card)
        val ivMemberTitle = findRequiredView<AppCompatImageView>(view, R.id.iv_member_title)
        findRequiredView<ImageView>(view, R.id.iv_qrcode)
        findRequiredView<AppCompatImageView>(view, R.id.iv_test)
        val listPayType = findRequiredView<RecyclerView>(view, R.id.list_pay_type)
        val listProducts = findRequiredView<RecyclerView>(view, R.id.list_products)
        val listVipFunc = findRequiredView<RecyclerView>(view, R.id.list_vip_func)
        val llCompareFun = findRequiredView<LinearLayoutCompat>(view, R.id.ll_compare_fun)
        val llNetError = findRequiredView<LinearLayoutCompat>(view, R.id.ll_net_error)
        val sclQrcode = findRequiredView<ShapeConstraintLayout>(view, R.id.scl_qrcode)
        findRequiredView<NestedScrollView>(view, R.id.scrollview_member_pay)
        val slSubmitPay = findRequiredView<ShadowLayout>(view, R.id.sl_submit_pay)
        findRequiredView<AppCompatTextView>(view, R.id.tv_exp_vip_remain_time)
        val tvExperienceTime = findRequiredView<ShapeTextView>(view, R.id.tv_experience_time)
        val tvMemberClause = findRequiredView<TextView>(view, R.id.tv_member_clause)
        val tvMemberTitle = findRequiredView<AppCompatTextView>(view, R.id.tv_member_title)
        findRequiredView<TextView>(view, R.id.tv_qrcode)
        findRequiredView<TextView>(view, R.id.tv_submit_pay_tip)
        findRequiredView<View>(view, R.id.view_content_bg)

        // memberRoot is passed twice: once as the binding root and once as the memberRoot field
        // that showMemberCard gives a background.
        return ActivityMemberBinding(
            memberRoot, clProductContent, flBack,
            memberRoot, includeMemberWelcome, ivMemberTitle, listPayType, listProducts,
            listVipFunc, llCompareFun, llNetError, sclQrcode,
            slSubmitPay, tvExperienceTime, tvMemberClause, tvMemberTitle
        )
    }

    /**
     * Because the cast to T is unchecked, a view of the wrong type is not caught here; the
     * ClassCastException surfaces where the caller stores the result. A missing view throws
     * NullPointerException naming the id as "package:id/name" through the root's resources.
     */
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        val child: T? = ViewFinder.findChildViewById(id, root) as T?
        return child
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    override fun initView() {
        super.initView()
        binding.flBack.setOnClickListener(MemberClickListener(this, 1))

        // A valid, non-lifetime member gets only the card view and returns before any list, dialog
        // or pay handler is set up, so the adapters and loadingDialog stay null for that path.
        if (UserSession.isPrivilegeValid()) {
            if ( !UserSession.isLifetimeVip()) {
                showMemberCard()
                return
            }
        }


        loadingDialog = CountdownTimer(this)
        binding.sclQrcode.onClick {
            MobclickAgent.onEvent(this, "fun_qrcode_click")
            showPaymentDialog()
        }

        binding.llCompareFun.onClick {
            BenefitsPopup(this).m()
        }

        val vipFuncAdapter = VipFuncAdapter(this, MemberUtils.getVipFuncList(this), false, -1)
        val productLayoutManager = LinearLayoutManager(this)
        productLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.listVipFunc.layoutManager = productLayoutManager
        binding.listVipFunc.adapter = vipFuncAdapter
        val offset = MemberUtils.dp2px(25.0f)
        // Posted so the task runs on the main thread after initView returns, with an offset of 25
        // dp converted to pixels.
        binding.listVipFunc.post(VipFuncTask(offset, 2, this))

        // The adapter shares viewModel, and selectedProduct later reads its products at
        // selectedPosition to decide what is bought.
        productAdapter = ProductsAdapter(this, viewModel)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listProducts.layoutManager = layoutManager
        binding.listProducts.adapter = productAdapter



        payTypeAdapter = PayTypeAdapter(this)
        val payTypeLayoutManager = LinearLayoutManager(this)
        payTypeLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.listPayType.layoutManager = payTypeLayoutManager
        binding.listPayType.adapter = payTypeAdapter

        // OR keeps the existing paint flags and only adds underlining.
        binding.tvMemberClause.paintFlags = binding.tvMemberClause.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvMemberClause.onClick {
            val url = f_2.i("http://service.example:1011/function-member-service", Checks.getUrlSuffix(), ".html")
            AgreementDialog(this, url, 2).show()
        }
        binding.slSubmitPay.onClick {
            // An empty stored token counts as logged out; the login dialog gets this activity as
            // listener, so the outcome returns through onResult and no payment is attempted on
            // this click.
            if (MmkvUtils.getString("user_token", "").isEmpty()) {
                val tip = getString(R.string.text_please_login)
                q1.a.C(tip)
                loginHelper().showLoginDialog(this, this, this)
                return@onClick
            }
            // Both the pay type list and the product list must be non-empty; otherwise the click
            // does nothing.
            if (selectedPayAppType() == null || selectedProduct() == null) {
                return@onClick
            }

            // The helpers read the adapters again here, and the check above has already ruled out
            // null for both.
            var payType: Int = selectedPayAppType()!!
            val productBean = selectedProduct()!!
            // 支付方式转换为订单的支付类型
            payType = when (payType) {
                0 -> 1
                1 -> 3
                3 -> 6
                else -> payType
            }
            // Every type except 6 goes through the order path of the view model; type 6 goes to
            // Google Play below.
            if (payType != 6) {
                viewModel.payTask = PayTask(this)
                // 查找同一支付类型、同一商品下未过期的订单
                val validOrders = ArrayList<OrderBean>()
                // Only orders that hold order info and whose creation time has not expired are
                // copied into validOrders, so an expired order is never reused.
                for (order in viewModel.orders) {
                    val orderInfo = order.order
                    if (orderInfo != null && !MemberViewModel.isExpired(orderInfo.orderCreateTime)) {
                        validOrders.add(OrderBean(order.payType, order.goodsType, order.order))
                    }
                }
                val product = productBean.product
                var existOrder: OrderInfoBean? = null
                // The first valid order with the same pay type and the same product wins; if none
                // matches, existOrder stays null.
                for (order in validOrders) {
                    if (order.payType == payType && order.product == product) {
                        existOrder = order.orderInfo
                        break
                    }
                }
                // Without a reusable order a new one is created. Otherwise the existing order is
                // wrapped in a PayOrderTracker and started without going back to the server.
                if (existOrder == null) {
                    viewModel.startPay(payType, productBean.product)
                } else {
                    val model = viewModel
                    val orderProduct = productBean.product
                    // For type 1, a present wxApi that reports the app as not installed ends the
                    // click before any tracker is registered.
                    if (payType == 1) {
                        val wxApi = model.wxApi
                        if (wxApi != null && !wxApi.isWXAppInstalled) {
                            f_2.r(h0_2.e, -1, R.string.text_install_wechat_tip, null, 0)
                            return@onClick
                        }
                    }
                    // Each type keeps its own tracker field on the view model, and onPayEvent
                    // later matches incoming events against these fields; a type with no branch
                    // registers no tracker.
                    when (payType) {
                        1 -> {
                            val order = PayOrderTracker(payType, orderProduct, existOrder, model)
                            model.typeOneOrder = order
                            model.addOrder(order)
                        }
                        0 -> {
                            val order = PayOrderTracker(payType, orderProduct, existOrder, model)
                            model.typeZeroOrder = order
                            model.addOrder(order)
                        }
                        3 -> {
                            val order = PayOrderTracker(payType, orderProduct, existOrder, model)
                            model.typeThreeOrder = order
                            model.addOrder(order)
                        }
                        2 -> {
                            val order = PayOrderTracker(payType, orderProduct, existOrder, model)
                            model.typeTwoOrder = order
                            model.addOrder(order)
                        }
                        4 -> {
                            // Unlike the other branches, type 4 builds its PayOrderTracker without the
                            // existing order info.
                            val order = PayOrderTracker(payType, orderProduct, model)
                            model.typeFourOrder = order
                            model.addOrder(order)
                        }
                    }
                    // Expiry is checked again before sending. Type 1 resends the stored WeChat pay
                    // bean, which must be non-null for the !! to pass, and types 3 and 4 go to
                    // handlePayResult; for type 2 only the tracker is registered here.
                    if (payType == 1 && !MemberViewModel.isExpired(existOrder.orderCreateTime)) {
                        model.sendWeChatPay(existOrder.weChatPayBean!!)
                    } else if ((payType == 3 || payType == 4)
                        && !MemberViewModel.isExpired(existOrder.orderCreateTime)
                    ) {
                        model.handlePayResult(payType, orderProduct, existOrder)
                    }
                }
            } else {
                // A Google Play order is created only when Google Play pay is enabled and no
                // connection attempt is in progress; otherwise the click has no effect.
                if (ConstantFlags.HAS_PAY_GP && !GooglePayManager.connecting) {
                    HttpEngine.createGooglePayOrder(productBean.product, 6, ResponseObserver(4, this, productBean))
                }
            }
        }

        // The stored language falls back to the system language; any value other than "zh" swaps
        // the title image for the text title.
        if (MmkvUtils.getString("sp_language_type", currentLanguage()) != "zh") {
            binding.tvMemberTitle.visibility = View.VISIBLE
            binding.ivMemberTitle.visibility = View.GONE
        }

        // When this check fails, priceLiveData 1 shows the error view and no products are requested.
        if (!NetworkUtils.isConnected()) {
            viewModel.priceLiveData.postValue(1)
        } else {
            loadProducts()
        }

        // Remaining time is shown only to lifetime members whose privilege has not expired, and
        // only when the time is above zero.
        if (!UserSession.isPrivilegeExpired() && UserSession.isLifetimeVip()) {
            val time = UserSession.getVipRemainTime()
            if (time > 0) {
                binding.tvExperienceTime.visibility = View.VISIBLE
                binding.tvExperienceTime.text = getString(R.string.text_experience_time, time.toString())
            }
        }
    }

    /*
     * 展示二维码
     */
    fun showPaymentDialog() {
        // Uses the same empty-token login check as the pay button, so the QR dialog is never
        // created while logged out.
        if (MmkvUtils.getString("user_token", "").isEmpty()) {
            val tip = getString(R.string.text_please_login)
            q1.a.C(tip)
            loginHelper().showLoginDialog(this, this, this)
        } else {
            val dialog = PaymentDialog(this, this, viewModel, this)
            paymentDialog = dialog
            dialog.show()
            // The dialog starts with the first product selected.
            paymentDialog?.selectProduct(0)
        }
    }

    /**
     * Returns the payAppType of the selected row, or null when the adapter is missing or has no
     * rows.
     */
    private fun selectedPayAppType(): Int? {
        val adapter = payTypeAdapter
        return if (adapter != null && adapter.list.size > 0) {
            adapter.list[adapter.selectedPosition].payAppType
        } else {
            null
        }
    }

    /**
     * Returns the product at the adapter's selected position, or null when the adapter is missing
     * or the list is empty.
     */
    private fun selectedProduct(): ProductBean? {
        val adapter = productAdapter
        return if (adapter != null && adapter.products.size > 0) {
            adapter.products[adapter.selectedPosition]
        } else {
            null
        }
    }

    /**
     * Reads the system configuration, not the activity's, so an in-app locale change does not
     * affect the result; API 24 and above take the first entry of the locale list.
     */
    private fun currentLanguage(): String {
        return if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales.get(0).language
        } else {
            Resources.getSystem().configuration.locale.language
        }
    }

    override fun initDataObserve() {
        viewModel.run {
            // Value 0 shows the product list; any other value shows the network error view
            // instead.
            priceLiveData.observe(this@MemberActivity) {
                if (it == 0) {
                    binding.listProducts.visibility = View.VISIBLE
                    binding.llNetError.visibility = View.GONE
                } else {
                    binding.listProducts.visibility = View.GONE
                    binding.llNetError.visibility = View.VISIBLE
                }
            }
            // A null list is ignored; a non-null list ends the loading dialog and replaces the
            // adapter's products in full.
            vipLiveData.observe(this@MemberActivity) {
                it?.let {
                    loadingDialog?.cancel()
                    productAdapter?.products = it
                    productAdapter?.notifyDataSetChanged()
                }
            }
            balanceLiveData.observe(this@MemberActivity) {
            }
        }
        // The listener is set only if initView has already created payTypeAdapter.
        payTypeAdapter?.listener = MemberActivityHolder(this)

        // Each emission from the Google Play listener holder triggers another product load, which
        // is how loadProducts is retried after it returned early.
        GooglePayManager.listenerHolder.observe(this) { loadProducts() }
        // On a successful Google Play purchase the privilege list is fetched first, and
        // onPayFinished(true) runs from that request's callback.
        GooglePayManager.lock.observe(this) { state ->
            if (state == GooglePlay.PayState.SUCCESSFUL) {
                HttpEngine.getPrivilegeList(ApiObserver(VoidCallback { viewModel.onPayFinished(true) }, 1))
            }
        }
    }

    override fun initAdapter() {
        // Coupons are requested on every screen open, whatever the member state.
        HttpEngine.getCoupon(callback = CouponObserver(null, 2))
        // 注册网络状态监听
        // onDestroy unregisters the same networkListener instance, so both calls must use this
        // one field.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        if (UserSession.isPrivilegeExpired()) {
            f_2.r(h0_2.e, -1, R.string.text_member_is_invalid, null, 0)
        }
    }

    private fun showMemberCard() {
        binding.clProductContent.visibility = View.GONE
        binding.includeMemberWelcome.root.visibility = View.VISIBLE

        if (MmkvUtils.getString("sp_language_type", currentLanguage()) != "zh") {
            binding.includeMemberWelcome.tvMemberType.visibility = View.VISIBLE
            binding.includeMemberWelcome.ivMemberType.visibility = View.GONE
        }

        // Types 1 and 2 choose the permanent and month styles; every other value, including
        // unknown types, keeps the year colours and title set just above.
        val type = UserSession.getPrivilegeType()
        binding.includeMemberWelcome.tvDeadline.text = UserSession.getValidityText(this)

        var tintCoolColor = getColor(R.color.col_ffbcfffc)
        var dialogBgColor = getColor(R.color.col_ffe4fafb)
        var titleText = getString(R.string.text_year_member)

        val bgId: Int
        val bgShowId: Int
        val bgCircleId: Int
        // bgId, bgShowId and bgCircleId are vals, so each branch must assign all three exactly
        // once.
        when (type) {
            1 -> {
                tintCoolColor = getColor(R.color.col_ffffe29e)
                dialogBgColor = getColor(R.color.col_ffffefc9)
                titleText = getString(R.string.text_permanent_member)
                bgId = R.mipmap.img_member_card_permanent
                bgShowId = R.mipmap.img_member_card_permanent_type
                bgCircleId = R.drawable.shape_member_permenent_bg
            }
            2 -> {
                tintCoolColor = getColor(R.color.col_ffb0d5ff)
                dialogBgColor = getColor(R.color.col_ffe1efff)
                titleText = getString(R.string.text_month_member)
                bgId = R.mipmap.img_member_card_month
                bgShowId = R.mipmap.img_member_card_month_type
                bgCircleId = R.drawable.shape_member_month_bg
            }
            else -> {
                bgId = R.mipmap.img_member_card_year
                bgShowId = R.mipmap.img_member_card_year_type
                bgCircleId = R.drawable.shape_member_year_bg
            }
        }
        binding.includeMemberWelcome.tvMemberType.text = titleText
        binding.includeMemberWelcome.clMemberCardContainer.setBackgroundResource(bgId)
        binding.includeMemberWelcome.ivMemberType.setBackgroundResource(bgShowId)
        binding.includeMemberWelcome.flListContainer.shapeDrawableBuilder.setSolidColor(tintCoolColor).buildBackgroundDrawable()
        binding.memberRoot.setBackgroundResource(bgCircleId)
        // The count shown is one less than the benefits list size; for example, a list of 8
        // entries shows "7".
        binding.includeMemberWelcome.tvTitle.text =
            getString(R.string.text_benefits_title, (MemberUtils.getBenefitsList(this).size - 1).toString())

        binding.includeMemberWelcome.listBenefits.layoutManager = LinearLayoutManager(this)
        binding.includeMemberWelcome.listBenefits.adapter = ShareAdapter(this as android.content.Context, dialogBgColor)
    }

    /** Called by the network listener: products are loaded again once the network is back. */
    fun onNetworkConnected() {
        loadProducts()
    }

    /*
     * 加载商品列表
     */
    private fun loadProducts() {
        // In Google Play builds, products are not requested until the SKU list is non-empty. The
        // listenerHolder observer calls this again once SKUs arrive.
        if (GooglePayManager.pendingPurchases.isEmpty()) {
            val hasPayGp: Boolean = ConstantFlags.HAS_PAY_GP
            if (hasPayGp) {
                // 未登录 Google Play 时提示
                if (GooglePayManager.responseCode == 3) {
                    // The prompt is rebuilt only when no earlier one is on screen.
                    if (unGpLoginDialog?.isShowing != true) {
                        unGpLoginDialog = TipDialog(this).apply {
                            setContent("", getString(R.string.txt_un_gp_login_title))
                            setButtons(null, MemberClickListener(this@MemberActivity, 0))
                            setCanceledOnTouchOutside(true)
                        }
                        unGpLoginDialog?.show()
                    }
                }
                // In Google Play builds this return skips the product request and the loading
                // dialog whenever the pending list is empty, whatever the response code.
                return
            }
        }
        // The request uses the same stored language as the title checks, and its result reaches
        // the view model through ProductsObserver.
        loadingDialog?.show()
        HttpEngine.getProducts(MmkvUtils.getString("sp_language_type", currentLanguage()), ProductsObserver(0, viewModel))
    }


    /*
     * 用户登录回调
     */
    override fun onResult(code: Int, type: Int, msg: String?) {
        // Login types other than 2, 0 and 3 are ignored.
        when (type) {
            2 -> {
                // Code 6 shows the supplied message, or the generic failure text if it is null,
                // and leaves the login loading in place; every other failure code dismisses it
                // first.
                if (code == 6) {
                    q1.a.C(msg ?: getString(R.string.text_login_fail))
                } else {
                    loginHelper().dismissLoading()
                    val tip = getString(R.string.text_login_fail)
                    q1.a.C(tip)
                }
            }
            0 -> {
                loginHelper().dismissLoading()
                MobclickAgent.onEvent(BaseApplication.instance, "login_success")
                // Repeats the choice made in initView: a valid non-lifetime member gets the card,
                // and everyone else reloads coupons and products.
                if (UserSession.isPrivilegeValid() && !UserSession.isLifetimeVip()) {
                    showMemberCard()
                } else {
                    HttpEngine.getCoupon(callback = CouponObserver(null, 2))
                    loadProducts()
                }
            }
            3 -> {
                loginHelper().loginCancel()
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1, 3, 4 and 11101 pick a login route; any other code falls back to the
        // "/login/qq" route.
        val path = when (requestCode) {
            1-> "/login/hw"
            11101 -> "/login/qq"
            3-> "/login/gp"
            4-> "/login/fb"
            else -> "/login/qq"
        }
        handleActivityResult(path, requestCode, resultCode, data)
    }

    private fun handleActivityResult(path: String, requestCode: Int, resultCode: Int, data: Intent?) {
        q1.a.x()
        // The route must resolve to an ILoginThird; a null or other object fails this non-null
        // cast with an exception.
        val iLoginThird = q1.a.r(path).navigation() as ILoginThird
        iLoginThird.onActivityResult(requestCode, resultCode, data, this, LoginHelper.loginListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it onPayEvent receives no events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // 注销网络状态监听
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        // Observers on the GooglePayManager LiveData are removed too, because they are bound to
        // this activity as lifecycle owner.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        viewModel.release()
        GooglePayManager.lock.removeObservers(this)
        GooglePayManager.listenerHolder.removeObservers(this)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(eventBusMsg: PayStatusEventModel) {
        // Other codes are ignored; for "pay_success" the message must be a PayStatus or the cast
        // throws.
        if (eventBusMsg.code == "pay_success") {
            val payStatus = eventBusMsg.msg as PayStatusEventModel.PayStatus
            if (payStatus.payType == 1) {
                // WeChat events match on the prepay id of the tracked order, while types 3 and 4
                // match on the order id, so an event for another order starts no polling.
                if (viewModel.typeOneOrder != null
                    && payStatus.orderId == viewModel.typeOneOrder?.order?.weChatPayBean?.prepayId
                ) {
                    viewModel.typeOneOrder?.schedulePoll(3, true)
                }
            }

            if (payStatus.payType == 3) {
                if (viewModel.typeThreeOrder != null
                    && payStatus.orderId == viewModel.typeThreeOrder?.order?.orderId
                ) {
                    viewModel.typeThreeOrder?.schedulePoll(3, true)
                }
            }

            if (payStatus.payType == 4) {
                if (viewModel.typeFourOrder != null
                    && payStatus.orderId == viewModel.typeFourOrder?.order?.orderId
                ) {
                    viewModel.typeFourOrder?.schedulePoll(3, true)
                }
            }
        } else if (eventBusMsg.code == "refresh_privilege") {
            // The analytics event is sent only when the launching intent carries a non-empty
            // buried type extra.
            val buriedType = intent?.getStringExtra("activity_extra_buried_type")
            if (buriedType != null && !buriedType.isEmpty()) {
                MobclickAgent.onEvent(BaseApplication.instance, "action_pay_success", HashMap<String, String>().apply {
                    put("action_pay_success", buriedType)
                })
            }
            // Switches to the member card whatever the current view, then closes the QR payment
            // dialog if one was opened.
            showMemberCard()

            paymentDialog?.cancel()
        }

    }

    override fun onResume() {
        super.onResume()
        // Everything here runs only in Google Play builds; a non-zero response code starts a new
        // connection.
        if (ConstantFlags.HAS_PAY_GP) {
            if (GooglePayManager.responseCode != 0) {
                GooglePayManager.startConnection()
            }

            // SKU details and purchases are queried only while the pending list is empty, the same
            // state that makes loadProducts return early.
            if (GooglePayManager.pendingPurchases.isEmpty()) {
                GooglePayManager.querySkuDetails()
                GooglePayManager.queryPurchases()
            }
        }

    }
}
