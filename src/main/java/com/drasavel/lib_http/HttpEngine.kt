/*
 * Turns each request into a one-line call that hands the caller's Observer to the matching service
 * observable. Each public method builds the request from its arguments and asks apiService or
 * wxApiService for an Observable. It then passes both to setSubscribe, which moves delivery to the
 * Android main thread and subscribes at once. Both services are created together when the object
 * is first accessed and are then shared by every call. apiService results arrive wrapped in
 * ResponseObject, while getWxInfo's observer gets its bean directly, and getCaptchaImage returns
 * an unsent Call instead of subscribing.
 */
package com.drasavel.lib_http

import android.content.res.Resources
import android.os.Build

import com.drasavel.baseframework.bean.AppConfigBean
import com.drasavel.lib_http.adapter.SimpleObservable
import com.drasavel.lib_http.api.ApiService
import com.drasavel.lib_http.api.WxApiService
import com.drasavel.lib_http.bean.BackPicBean
import com.drasavel.lib_http.bean.CouponBean
import com.drasavel.lib_http.bean.GooglePayConfirmBean
import com.drasavel.lib_http.bean.HWPayDataBean
import com.drasavel.lib_http.bean.InvitationBean
import com.drasavel.lib_http.bean.InvitationCoupon
import com.drasavel.lib_http.bean.InvitationUsedBean
import com.drasavel.lib_http.bean.LoginInfoBean
import com.drasavel.lib_http.bean.OrderInfoBean
import com.drasavel.lib_http.bean.OrderStatusBean
import com.drasavel.lib_http.bean.PhotoSolvingBean
import com.drasavel.lib_http.bean.Privilege
import com.drasavel.lib_http.bean.ProductBean
import com.drasavel.lib_http.bean.TimeConfigBean
import com.drasavel.lib_http.bean.TimingStateBean
import com.drasavel.lib_http.bean.TiredTipsModeBean
import com.drasavel.lib_http.bean.WechatAccessTokenBean
import com.drasavel.lib_http.bean.WechatSecond
import com.drasavel.lib_http.bean.WechatUserInfoBean
import com.drasavel.lib_http.body.CaptchaBody
import com.drasavel.lib_http.body.CreateOrderBody
import com.drasavel.lib_http.body.FeedbackBody
import com.drasavel.lib_http.body.GooglePayConfirmBody
import com.drasavel.lib_http.body.LoginBody
import com.drasavel.lib_http.body.ObjBody
import com.drasavel.lib_http.body.PhotoSolvingBody
import com.drasavel.lib_http.body.QuickLoginBody
import com.drasavel.lib_http.body.ReqTimeRecode
import com.drasavel.lib_http.body.ResEmpty
import com.drasavel.lib_http.body.ResTimingStateCreated
import com.drasavel.lib_http.body.ResTiredTipsCreated
import com.drasavel.lib_http.body.SendCodeBody

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers


import java.util.ArrayList

import app.util.BundleChecker

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call

object HttpEngine {

    var channel = "huawei"

    /**
     * Created once, on first access to HttpEngine. Every request method except getWxInfo goes
     * through this service, including getWxTicket and getWxToken.
     */
    private val apiService: ApiService =
        RetrofitServiceManager.getInstance().create(ApiService::class.java)

    /**
     * Built by the manager's wxCreate rather than create, and used only by getWxInfo.
     */
    private val wxApiService: WxApiService =
        RetrofitServiceManager.getInstance().wxCreate(WxApiService::class.java)

    private fun <T> setSubscribe(observable: Observable<T>, observer: Observer<T>) {
        // observeOn moves only the observer's callbacks to the main thread. No subscribeOn is set
        // here, so the request runs on whatever thread the service observable already uses. The
        // method subscribes immediately and returns nothing, so a caller that needs to cancel must
        // keep the Disposable passed to its observer's onSubscribe.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }


    /**
     * 发送验证码
     */
    fun sendSMS(body: SendCodeBody?, observer: Observer<ResponseObject<String>>) {
        // A null body is forwarded to the service unchanged, as are the other nullable bodies
        // below.
        setSubscribe(apiService.sendSMS(body), observer)
    }

    /**
     * 登录
     */
    fun loginWidthCode(body: LoginBody?, observer: Observer<ResponseObject<LoginInfoBean>>) {
        setSubscribe(apiService.loginWidthCode(body), observer)
    }

    /**
     * 获取配置
     */
    fun getAppConfig(observer: Observer<ResponseObject<AppConfigBean>>) {
        setSubscribe(apiService.getAppConfig(), observer)
    }


    /**
     * 谷歌支付订单接口
     */
    fun createGooglePayOrder(
        productId: Int,
        type: Int,
        observer: SimpleObservable<ResponseObject<OrderInfoBean>>
    ) {

        // The order body pairs the product id and type with the device's Build.MODEL and
        // Build.BRAND. The SimpleObservable is accepted by setSubscribe, so it serves as an
        // Observer of ResponseObject<OrderInfoBean>.
        setSubscribe(
            apiService.createGooglePayOrder(
                CreateOrderBody(
                    productId,
                    type,
                    Build.MODEL,
                    Build.BRAND
                )
            ), observer
        )
    }

    /**
     * Since callback follows the defaulted couponId, callers must name the callback argument to
     * get the default of 1.
     */
    fun getCoupon(couponId: Int = 1, callback: Observer<ResponseObject<CouponBean>>) {
        setSubscribe(apiService.getCoupon(couponId), callback)
    }

    fun createPayOrder(productId: Int, type: Int, observer: Observer<ResponseObject<OrderInfoBean>>) {

        // Builds the same CreateOrderBody as createGooglePayOrder but sends it through
        // createPayOrder, and it accepts any Observer.
        setSubscribe(
            apiService.createPayOrder(
                CreateOrderBody(
                    productId,
                    type,
                    Build.MODEL,
                    Build.BRAND
                )
            ), observer
        )
    }

    /**
     * Written as an expression body, so it returns the Unit from setSubscribe. All three
     * identifiers may be null and are forwarded as given.
     */
    fun getOrderStatus(
        orderId: String?,
        tradeNo: String?,
        token: String?,
        observer: Observer<ResponseObject<OrderStatusBean>>
    ) = setSubscribe(apiService.getOrderStatus(orderId, tradeNo, token), observer)


    /**
     * Unlike the other methods, this one does not subscribe. It returns the Call, which sends
     * nothing until the caller executes or enqueues it, and its callbacks are not moved to the
     * main thread. The phone argument is stored in the body's email property.
     */
    fun getCaptchaImage(phone: String): Call<ResponseBody> =
        apiService.getCaptchaImage(CaptchaBody().apply { email = phone })


    fun quickLogin(quickLoginBody: QuickLoginBody, observer: Observer<ResponseObject<LoginInfoBean>>) {
        setSubscribe(apiService.quickLogin(quickLoginBody), observer)
    }

    /**
     * 上传提问图片
     */
    fun postPhotoSolving(photoSolvingBody: PhotoSolvingBody, observer: Observer<ResponseObject<PhotoSolvingBean>>) {
        setSubscribe(apiService.postPhotoSolving(photoSolvingBody), observer)
    }

    /**
     * 上传反馈
     */
    fun postFeedback(feedbackBody: FeedbackBody, observer: Observer<ResponseObject<ObjBody>>) {
        setSubscribe(apiService.postFeedback(feedbackBody), observer)
    }

    fun getTimeRecode(req: String, observer: SimpleObservable<ResponseObject<TimeConfigBean>>) {
        // req is forwarded as a plain String, and, as with createGooglePayOrder, the observer must
        // be a SimpleObservable.
        setSubscribe(apiService.getTimeRecode(req), observer)
    }

    /**
     * All multipart parts are forwarded as one list in a single request.
     */
    fun batchMail(list: List<MultipartBody.Part>, observer: Observer<ResponseObject<BackPicBean>>) {
        setSubscribe(apiService.batchMail(list), observer)
    }

    fun updateTimeRecode(req: List<ReqTimeRecode>, observer: Observer<ResponseObject<ResEmpty>>) {
        setSubscribe(apiService.updateTimeRecode(req), observer)
    }

    /**
     * Create and update share TimingStateBean. Only the create response carries a
     * ResTimingStateCreated body, while the update returns ResEmpty.
     */
    fun createTimingState(req: TimingStateBean, observer: Observer<ResponseObject<ResTimingStateCreated>>) {
        setSubscribe(apiService.createTimingState(req), observer)
    }

    fun updateTimingState(req: TimingStateBean, observer: Observer<ResponseObject<ResEmpty>>) {
        setSubscribe(apiService.updateTimingState(req), observer)
    }

    /**
     * The same create/update split as the timing state: only creation returns a typed result.
     */
    fun createTiredTipsMode(req: TiredTipsModeBean, observer: Observer<ResponseObject<ResTiredTipsCreated>>) {
        setSubscribe(apiService.createTiredTipsMode(req), observer)
    }

    fun updateTiredTipsMode(req: TiredTipsModeBean, observer: Observer<ResponseObject<ResEmpty>>) {
        setSubscribe(apiService.updateTiredTipsMode(req), observer)
    }

    fun cancelAccount(observer: Observer<ResponseObject<ResEmpty>>) {
        setSubscribe(apiService.cancelAccount(), observer)
    }

    fun getInvitation(observer: Observer<ResponseObject<InvitationBean>>) {
        setSubscribe(apiService.getInvitation(), observer)
    }

    fun getInviteCoupon(observer: Observer<ResponseObject<InvitationCoupon>>) {
        setSubscribe(apiService.getInviteCoupon(), observer)
    }

    fun getInviteUsedPop(observer: Observer<ResponseObject<InvitationUsedBean>>) {
        setSubscribe(apiService.getInviteUsedPop(), observer)
    }

    fun getExperienceVip(observer: Observer<ResponseObject<ResEmpty>>) {
        setSubscribe(apiService.getExperienceVip(), observer)
    }

    fun getPrivilegeList(observer: Observer<ResponseObject<List<Privilege>>>) {
        setSubscribe(apiService.getPrivilegeList(), observer)
    }

    fun exchangeInvite(ticket: String, observer: Observer<ResponseObject<ObjBody>>) {
        setSubscribe(apiService.exchangeInvite(ticket), observer)
    }

    fun getPhotoCountLimit(observer: Observer<ResponseObject<ObjBody>>) {
        setSubscribe(apiService.getPhotoCountLimit(), observer)
    }


    /**
     * A null category is forwarded as is, and the result arrives as a java.util.ArrayList of
     * products.
     */
    fun getProducts(category: String?, observer: Observer<ResponseObject<ArrayList<ProductBean>>>) {
        setSubscribe(apiService.getProducts(category), observer)
    }

    fun getWxInfo(accessToken: String?, openId: String?, observer: Observer<WechatUserInfoBean>) {
        // The language argument comes from Resources.getSystem(), which holds the device's system
        // configuration and not any locale the app itself applies. Only the language code of the
        // Locale returned by BundleChecker.getLocale is sent. The observer receives
        // WechatUserInfoBean without a ResponseObject wrapper.
        setSubscribe(wxApiService.getWxInfo(accessToken, openId, BundleChecker.getLocale(Resources.getSystem().configuration).language), observer)

    }

    fun googlePayConsume(body: GooglePayConfirmBody?, observer: Observer<ResponseObject<GooglePayConfirmBean>>
    ) = setSubscribe(apiService.googlePayConsume(body), observer)

    fun getWxTicket(observer: Observer<ResponseObject<WechatSecond>>) {
        // Although this call is WeChat-related, it and getWxToken go through apiService and return
        // ResponseObject-wrapped results, unlike getWxInfo.
        setSubscribe(apiService.getWxTicket(), observer)
    }

    fun getWxToken(code: String?, observer: Observer<ResponseObject<WechatAccessTokenBean>>) {
        setSubscribe(apiService.getWxToken(code), observer)
    }


    /**
     * The three hwPay methods take the same HWPayDataBean and observer type and differ only in
     * which service call they use.
     */
    fun hwPayAnnualType(bean: HWPayDataBean?, observer: Observer<ResponseObject<String>>) {
        setSubscribe(apiService.hwPayAnnualType(bean), observer)
    }

    fun hwPayPermanentType(bean: HWPayDataBean?, observer: Observer<ResponseObject<String>>) {
        setSubscribe(apiService.hwPayPermanentType(bean), observer)
    }

    fun hwPaySubscribeType(bean: HWPayDataBean?, observer: Observer<ResponseObject<String>>) {
        setSubscribe(apiService.hwPaySubscribeType(bean), observer)
    }

    /**
     * 不切换到主线程，直接订阅
     */
    private fun <T> setSyncSubscribe(observable: Observable<T>, observer: Observer<T>) {
        observable.subscribe(observer)
    }


}
