/*
 * Declares the backend HTTP endpoints as a Retrofit interface, covering the order, payment, eye
 * timer settings, member login, photo problem, feedback, activity and config paths. Retrofit
 * builds the implementation from the annotations. Each method except getCaptchaImage returns an
 * RxJava Observable that sends the request when subscribed and emits the body parsed into
 * ResponseObject around the given bean type. Paths that start with "/" resolve from the host root
 * of the base URL. Paths without the slash, such as member/code-login, captcha and get-wx-token,
 * resolve relative to the base URL's own path.
 */
package com.drasavel.lib_http.api;

import com.drasavel.baseframework.bean.AppConfigBean;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.bean.BackPicBean;
import com.drasavel.lib_http.bean.CouponBean;
import com.drasavel.lib_http.bean.GooglePayConfirmBean;
import com.drasavel.lib_http.bean.HWPayDataBean;
import com.drasavel.lib_http.bean.InvitationBean;
import com.drasavel.lib_http.bean.InvitationCoupon;
import com.drasavel.lib_http.bean.InvitationUsedBean;
import com.drasavel.lib_http.bean.LoginInfoBean;
import com.drasavel.lib_http.bean.OrderInfoBean;
import com.drasavel.lib_http.bean.OrderStatusBean;
import com.drasavel.lib_http.bean.PhotoSolvingBean;
import com.drasavel.lib_http.bean.Privilege;
import com.drasavel.lib_http.bean.ProductBean;
import com.drasavel.lib_http.bean.TimeConfigBean;
import com.drasavel.lib_http.bean.TimingStateBean;
import com.drasavel.lib_http.bean.TiredTipsModeBean;
import com.drasavel.lib_http.bean.WechatAccessTokenBean;
import com.drasavel.lib_http.bean.WechatSecond;
import com.drasavel.lib_http.body.CaptchaBody;
import com.drasavel.lib_http.body.CreateOrderBody;
import com.drasavel.lib_http.body.DeviceTokenBody;
import com.drasavel.lib_http.body.FeedbackBody;
import com.drasavel.lib_http.body.GooglePayConfirmBody;
import com.drasavel.lib_http.body.LoginBody;
import com.drasavel.lib_http.body.ObjBody;
import com.drasavel.lib_http.body.PhotoSolvingBody;
import com.drasavel.lib_http.body.QuickLoginBody;
import com.drasavel.lib_http.body.ReqTimeRecode;
import com.drasavel.lib_http.body.ResEmpty;
import com.drasavel.lib_http.body.ResTimingStateCreated;
import com.drasavel.lib_http.body.ResTiredTipsCreated;
import com.drasavel.lib_http.body.SendCodeBody;

import io.reactivex.Observable;


import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends the same CreateOrderBody type as createGooglePayOrder but to a different path, so
     * callers pick the endpoint and not the body shape.
     */
    @POST("/order/unify_create")
    Observable<ResponseObject<OrderInfoBean>> createPayOrder(@Body CreateOrderBody body);

    @POST("/order/google/pay/create/order")
    Observable<ResponseObject<OrderInfoBean>> createGooglePayOrder(@Body CreateOrderBody body);

    /**
     * The reply carries purchaseState and consumptionState, both -1 in GooglePayConfirmBean unless
     * the response sets them.
     */
    @POST("/order/google/pay/privilege")
    Observable<ResponseObject<GooglePayConfirmBean>> googlePayConsume(@Body GooglePayConfirmBody googlePayConfirmPayBean);

    /**
     * This and the next two endpoints all post an HWPayDataBean and return a plain string payload.
     * Only the path differs, so the caller must choose the one that matches the purchase kind.
     */
    @POST("/order/hw/perpetual")
    Observable<ResponseObject<String>> hwPayPermanentType(@Body HWPayDataBean permanentBean);

    @POST("/order/hw/annual")
    Observable<ResponseObject<String>> hwPayAnnualType(@Body HWPayDataBean permanentBean);

    @POST("/order/hw/subscription")
    Observable<ResponseObject<String>> hwPaySubscribeType(@Body HWPayDataBean permanentBean);

    @POST("/eye/tired/create")
    Observable<ResponseObject<ResTiredTipsCreated>> createTiredTipsMode(@Body TiredTipsModeBean createBean);

    @POST("/eye/shield/create")
    Observable<ResponseObject<ResTimingStateCreated>> createTimingState(@Body TimingStateBean createBean);

    @PUT("/eye/tired/update")
    Observable<ResponseObject<ResEmpty>> updateTiredTipsMode(@Body TiredTipsModeBean updateBean);

    @PUT("/eye/shield/update")
    Observable<ResponseObject<ResEmpty>> updateTimingState(@Body TimingStateBean updateBean);

    @GET("/member/privilege")
    Observable<ResponseObject<List<Privilege>>> getPrivilegeList();

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null language requests
     * the URL with no language parameter.
     */
    @GET("/order/product")
    Observable<ResponseObject<ArrayList<ProductBean>>> getProducts(@Query("language") String language);

    /**
     * payType travels as an HTTP header, while orderId and years fill the two path segments.
     * Retrofit URL-encodes path values by default, so a "/" inside orderId is encoded and does not
     * add a segment.
     */
    @GET("/order/query/{orderId}/{years}")
    Observable<ResponseObject<OrderStatusBean>> getOrderStatus(
            @Header("payType") String payType,
            @Path("orderId") String orderId,
            @Path("years") String years
    );

    @PUT("/member/sign-out")
    Observable<ResponseObject<ResEmpty>> cancelAccount();

    @GET("/problem/show")
    Observable<ResponseObject<ObjBody>> getPhotoCountLimit();

    @POST("/member/quick-login")
    Observable<ResponseObject<LoginInfoBean>> quickLogin(@Body
                                                                 QuickLoginBody quickLoginBody);

    /**
     * No leading slash, so unlike quickLogin this path is appended to the base URL's path instead
     * of the host root.
     */
    @POST("member/code-login")
    Observable<ResponseObject<LoginInfoBean>> loginWidthCode(@Body LoginBody loginBody);

    @POST("/problem/photo")
    Observable<ResponseObject<PhotoSolvingBean>> postPhotoSolving(@Body PhotoSolvingBody body);

    /**
     * POST with no parameters; Retrofit supplies an empty body.
     */
    @POST("/activity/experience")
    Observable<ResponseObject<ResEmpty>> getExperienceVip();

    @POST("/storage/device-token")
    Observable<ResponseObject<ObjBody>> reportDeviceToken(@Body DeviceTokenBody body);

    @POST("/feedback/mail")
    Observable<ResponseObject<ObjBody>> postFeedback(@Body FeedbackBody body);

    /**
     * Each element of parts becomes one part of a single multipart request. Retrofit takes a
     * nameless @Part only as okhttp3.MultipartBody.Part.
     */
    @Multipart
    @POST("/upload/feedback")
    Observable<ResponseObject<BackPicBean>> batchMail(@Part List<MultipartBody.Part> parts);

    /**
     * The code value is substituted into the relative path, for example code "abc" requests
     * get-wx-token/abc under the base URL.
     */
    @GET("get-wx-token/{code}")
    Observable<ResponseObject<WechatAccessTokenBean>> getWxToken(@Path("code") String code);

    @GET("get-wx-ticket")
    Observable<ResponseObject<WechatSecond>> getWxTicket();

    /**
     * Returns a raw Call with no converter applied. The caller must execute or enqueue it and
     * close the ResponseBody to release the connection.
     */
    @POST("captcha")
    Call<ResponseBody> getCaptchaImage(@Body CaptchaBody captchaBean);

    @POST("feedback/send-code")
    Observable<ResponseObject<String>> sendSMS(@Body SendCodeBody body);

    @GET("/eye/query/base")
    Observable<ResponseObject<TimeConfigBean>> getTimeRecode(@Query("date") String date);

    /**
     * The whole list becomes one request body, converted by the Retrofit converter in use, so an
     * empty list is still sent.
     */
    @POST("/eye/collect")
    Observable<ResponseObject<ResEmpty>> updateTimeRecode(@Body List<ReqTimeRecode> list);

    @GET("/activity/invitation-code")
    Observable<ResponseObject<InvitationBean>> getInvitation();

    @GET("/activity/exchange-discount")
    Observable<ResponseObject<InvitationCoupon>> getInviteCoupon();

    @GET("/activity/invitation-pop")
    Observable<ResponseObject<InvitationUsedBean>> getInviteUsedPop();  //获取邀请码弹窗

    /**
     * The ticket is sent as a query parameter on a GET.
     */
    @GET("/activity/exchange")
    Observable<ResponseObject<ObjBody>> exchangeInvite(@Query("ticket")String ticket);

    /**
     * The int is sent as an "activity-type" header through its string form, for example 2 becomes
     * "2".
     */
    @POST("/activity/discount/coupon")
    Observable<ResponseObject<CouponBean>> getCoupon(@Header("activity-type")int type);

    @GET("/activity/config")
    Observable<ResponseObject<AppConfigBean>> getAppConfig();

}
