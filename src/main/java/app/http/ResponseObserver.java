/*
 * Turns the results of several network requests into app state changes. The int type fixed at
 * construction picks the branch that runs in handleResponse and onError, and decides what context
 * and extra are cast to. onNext forwards every value to handleResponse as a ResponseObject, so
 * success and server-error handling is split by type alone, while onError handles transport
 * failures per type. Results reach callers through LiveData, VoidCallback, CropPresenter,
 * ResultListener and SendCodeListener, and login and config data are written to MMKV and static
 * fields. Most branches first pass the status to UserSession.handleLoginError and stop normal
 * handling when it returns true.
 */
package app.http;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.h0_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.drasavel.baseframework.bean.AppConfigBean;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.baseframework.utils.ToastHelper;
import com.drasavel.math.R;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.LoginInfoBean;
import com.drasavel.lib_http.bean.OrderInfoBean;
import com.drasavel.lib_http.bean.ProductBean;
import com.drasavel.lib_http.bean.WechatSecond;
import com.drasavel.lib_http.body.QuickLoginBody;
import com.drasavel.lib_http.exception.NetworkError;
import com.drasavel.math.vm.PhotoSolvingViewModel;
import com.drasavel.start.StartViewModel;
import com.drasavel.thirdlogin.WechatLogin;
import com.drasavel.user.pay.GooglePlay;
import com.drasavel.user.vm.InviteViewModel;
import com.drasavel.user.vm.LoginViewModel;

import app.report.BillingErrorReporter;
import app.callback.CropPresenter;
import app.callback.VoidCallback;
import checks.Checks;
import app.login.LoginHelper;
import app.login3.ResultListener;
import app.payment.google.GooglePayManager;
import app.user.UserSession;
import app.util.BillingErrorFactory;
import db.PendingMarker;
import kotlin.text.StringsKt;
import ui.CodeEditorDialog;
import ui.SendCodeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Observer for several requests; {@code type} selects how a response is handled.
 */
public final class ResponseObserver<T> extends SimpleObservable<T> {
    /**
     * Selects the branch in handleResponse and onError. Values 0 through 7 have their own cases,
     * and any other value falls to default, which casts context to ResultListener and extra to
     * ComponentActivity.
     */
    public final int type;
    /**
     * Per-type target, cast only when a response or error arrives: PhotoSolvingViewModel for 0,
     * StartViewModel for 1, WechatLogin for 2, LoginThirdBean for 3, Activity for 4, CropPresenter
     * for 5, InviteViewModel for 6 and SendCodeListener for 7. A mismatched object only fails
     * later, with ClassCastException at that cast.
     */
    public final Object context;
    /**
     * Second per-type object: VoidCallback for 0, 1, 5 and 6, Activity for 2, QuickLoginBody for
     * 3, ProductBean for 4, LoginViewModel for 7 and ComponentActivity for default. Type 6 reads
     * it only in onError.
     */
    public final Object extra;

    /**
     * Fixes type to 5 and stores the callback as extra and the presenter as context, matching the
     * casts in case 5 of both handlers.
     */
    public ResponseObserver(VoidCallback voidCallback, CropPresenter cropPresenter) {
        this.type = 5;
        this.extra = voidCallback;
        this.context = cropPresenter;
    }

    /**
     * Nothing is checked here, so the caller must pair type with context and extra of the classes
     * that branch casts to. Some branches null-check their listener before use; others call
     * through it directly.
     */
    public ResponseObserver(int type, Object context, Object extra) {
        this.type = type;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Reached from onNext for every type. Null handling differs per branch: types 0, 7 and default
     * report a failure on a null response, while types 1 through 6 do nothing for null.
     */
    public final void handleResponse(ResponseObject responseObject) {
        switch (this.type) {
            case 0: {
                // Null, a login-error status, any non-200 status outside 429 to 431, and any
                // exception all end with limitData set to 6. Only status 200 runs the callback in
                // extra.
                if (responseObject == null) {
                    ((PhotoSolvingViewModel) this.context).limitData.setValue(6);
                } else if (UserSession.handleLoginError(responseObject.getStatus())) {
                    ((PhotoSolvingViewModel) this.context).limitData.setValue(6);
                } else {
                    Objects.toString(responseObject.getData());
                    // The try also covers voidCallback.invoke(), so an exception thrown by the
                    // callback is reported as limit 6 like a bad response.
                    try {
                        int status = responseObject.getStatus();
                        if (status != 200) {
                            // For 429, 430 and 431, the server message is written to maxCountData
                            // before the status goes to limitData. An observer of limitData that
                            // reads maxCountData therefore already sees the message. Example:
                            // status 430 publishes its msg, then 430 rather than 6.
                            if (status != 429 && status != 430 && status != 431) {
                                responseObject.getStatus();
                                responseObject.getMsg();
                                ((PhotoSolvingViewModel) this.context).limitData.setValue(6);
                            } else {
                                responseObject.getStatus();
                                responseObject.getMsg();
                                ((PhotoSolvingViewModel) this.context).maxCountData.setValue(responseObject.getMsg());
                                ((PhotoSolvingViewModel) this.context).limitData.setValue(Integer.valueOf(responseObject.getStatus()));
                            }
                        } else {
                            ((VoidCallback) this.extra).invoke();
                        }
                    } catch (Exception unused) {
                        ((PhotoSolvingViewModel) this.context).limitData.setValue(6);
                    }
                }
                return;
            }
            // Stores the app config only when the status is not one of the listed error codes and
            // the response reports success. The callback in extra runs only after such a store,
            // whereas onError runs it with nothing stored.
            case 1:
                if (responseObject != null) {
                    StartViewModel startViewModel = (StartViewModel) this.context;
                    VoidCallback voidCallback = (VoidCallback) this.extra;
                    int status = responseObject.getStatus();
                    // Dereferences the StartViewModel cast from context, so a null context throws
                    // here before any status is examined.
                    startViewModel.getClass();
                    // Error statuses show a toast; the config is only stored when none of them applies
                    boolean handled = true;
                    // -1 and 1006 choose between the two messages by NetworkUtils.isConnected().
                    // 1001, 1002, 1003 and 1005 always use the network message.
                    if (status == -1 || status == 1006) {
                        if (!NetworkUtils.isConnected()) {
                            int networkMessage = R.string.please_check_network_connection;
                            android.support.v4.media.f_2.r(h0_2.e, -1, networkMessage, null, 0);
                        } else {
                            int systemErrorMessage = R.string.system_error;
                            android.support.v4.media.f_2.r(h0_2.e, -1, systemErrorMessage, null, 0);
                        }
                    } else if (status == 1005 || status == 1001 || status == 1002 || status == 1003) {
                        int networkMessage = R.string.please_check_network_connection;
                        android.support.v4.media.f_2.r(h0_2.e, -1, networkMessage, null, 0);
                    } else {
                        handled = false;
                    }
                    // Example: status 200 with isSuccess true leaves handled false, so the config
                    // is stored and the callback runs. Status 1002 takes the network-message path
                    // and skips storing, whatever isSuccess says.
                    if (!handled && responseObject.isSuccess()) {
                        Object data = responseObject.getData();
                        Checks.checkNotNullExpressionValue(data, "getData(...)");
                        // The not-null check on the line before throws for a success response
                        // without data. The cast then assumes the payload is an AppConfigBean.
                        AppConfigBean appConfigBean = (AppConfigBean) data;
                        // The config goes both to the static field and to MMKV under app_config.
                        // The remove before encode replaces any previously stored entry.
                        com.blankj.utilcode.util.d_2.h = appConfigBean;
                        MmkvUtils.getMmkv().remove("app_config");
                        MmkvUtils.getMmkv().encode("app_config", appConfigBean);
                        if (voidCallback != null) {
                            voidCallback.invoke();
                        }
                    }
                }
                return;
            // Only a non-login-error success sets the WechatLogin ticket and calls getQRCodeData
            // with the Activity from extra. A non-success builds the auth_fail string with the
            // argument 17, and a null response or a login-error status does nothing.
            case 2:
                if (responseObject != null && !UserSession.handleLoginError(responseObject.getStatus())) {
                    if (responseObject.isSuccess()) {
                        WechatLogin wechatLogin = (WechatLogin) this.context;
                        WechatSecond wechatSecond = (WechatSecond) responseObject.getData();
                        // A success without WechatSecond data leaves ticket null, and that null
                        // ticket is still passed to getQRCodeData.
                        wechatLogin.ticket = wechatSecond != null ? wechatSecond.getTicket() : null;
                        wechatLogin.getQRCodeData((Activity) this.extra, wechatLogin.ticket);
                    } else {
                        String authFail = PendingMarker.getString(com.drasavel.math.R.string.auth_fail,
                                new Object[]{17});
                        h0_2.c(authFail, 1);
                    }
                }
                return;
            // A login-error status reports code 2 for the bean's platform through the shared
            // LoginHelper.resultCallback and returns. Otherwise, only status 200 or 33 with
            // non-null LoginInfoBean data logs the user in. Any other status, or missing data,
            // ends with no callback at all.
            case 3:
                if (responseObject != null) {
                    LoginThirdBean loginThirdBean = (LoginThirdBean) this.context;
                    if (UserSession.handleLoginError(responseObject.getStatus())) {
                        ResultListener resultListener = LoginHelper.resultCallback;
                        if (resultListener != null) {
                            resultListener.onResult(loginThirdBean.platform, 2, null);
                        }
                        return;
                    }
                }
                if (responseObject != null) {
                    LoginInfoBean loginInfoBean = (LoginInfoBean) responseObject.getData();
                    if (loginInfoBean != null) {
                        QuickLoginBody quickLoginBody = (QuickLoginBody) this.extra;
                        // Both 200 and 33 count as success. The account id, the whole
                        // LoginInfoBean and the trimmed auth token are written in that order
                        // before the listener runs, so a listener that reads MMKV or
                        // UserSession.loginInfo sees the new login.
                        if (responseObject.getStatus() == 200 || responseObject.getStatus() == 33) {
                            String userId = loginInfoBean.getUserId();
                            // A null userId fails this check and throws, so nothing below is
                            // stored for such a response.
                            Checks.checkNotNullParameter(userId, "userId");
                            MmkvUtils.putString("user_account_id", userId);
                            UserSession.loginInfo = loginInfoBean;
                            MmkvUtils.getMmkv().remove("user_info");
                            MmkvUtils.getMmkv().encode("user_info", loginInfoBean);
                            MmkvUtils.putString("user_token",
                                    StringsKt.trim(loginInfoBean.getAuthToken()).toString());
                            ResultListener resultListener = LoginHelper.resultCallback;
                            if (resultListener != null) {
                                // Success reports the login type from the QuickLoginBody in extra
                                // with code 0. The failure path above reports the LoginThirdBean
                                // platform with code 2.
                                resultListener.onResult(quickLoginBody.getType(), 0, null);
                            }
                        }
                    }
                }
                return;
            // Only a non-login-error success with OrderInfoBean data starts a purchase. The order
            // id becomes the account id of the billing flow, a SkuDetails is chosen from
            // GooglePayManager.pendingPurchases, and the request is submitted through
            // GooglePayManager.billingClient. The outcome is written to GooglePayManager.lock as
            // IN_PROGRESS or FAIL.
            case 4:
                if (responseObject != null) {
                    Activity activity = (Activity) this.context;
                    ProductBean productBean = (ProductBean) this.extra;
                    if (!UserSession.handleLoginError(responseObject.getStatus()) && responseObject.isSuccess()
                            && responseObject.getData() != null) {
                        String orderId = ((OrderInfoBean) responseObject.getData()).getOrderId();
                        // A null order id is sent as an empty string. The accountId bundle key is
                        // added only for non-empty values, so such an order launches without it.
                        String accountId = orderId != null ? orderId : "";
                        // connecting is cleared only on the FAIL path at the end of this case.
                        // Returning early because no SKU matched leaves it set and leaves lock
                        // unchanged.
                        GooglePayManager.connecting = true;
                        // Product 0 maps to SKU "0", product 1 to "1" with a coupon or "3" without, others to "2"
                        Iterator iterator = GooglePayManager.pendingPurchases.iterator();
                        SkuDetails skuDetails = null;
                        // The first SkuDetails whose productId equals the target wins. Example:
                        // getProduct() returns 1 and hasCoupon() is false, so the nested ternary
                        // yields 3, and the loop stops at the first entry with productId 3.
                        while (iterator.hasNext()) {
                            SkuDetails candidate = (SkuDetails) iterator.next();
                            // Each candidate is compared through its JSON object, the same one
                            // later read as skuJson for packageName and the offer fields.
                            String candidateId = candidate.b.optString("productId");
                            int product = productBean.getProduct();
                            if (Checks.areEqual(candidateId,
                                    product != 0 ? product != 1 ? "2" : productBean.hasCoupon() ? "1" : "3" : "0")) {
                                skuDetails = candidate;
                                break;
                            }
                        }
                        com.blankj.utilcode.util.i_2.a("GooglePlay", "launchBillingFlow sku: " + skuDetails);
                        // Without a match, the code logs and returns before any billing call.
                        if (skuDetails == null) {
                            com.blankj.utilcode.util.i_2.a("GooglePlay", "pay: launchBillingFlow SKU detail null");
                            return;
                        }
                        // Billing flow parameters and launch of the purchase screen
                        ArrayList skuList = new ArrayList<>();
                        skuList.add(skuDetails);
                        boolean hasSkus = !skuList.isEmpty();
                        if (!hasSkus) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (!hasSkus) {
                            throw null;
                        }
                        if (skuList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // With several SKUs, each must share the first one's type and packageName
                        // unless either side is play_pass_subs. A mismatch throws
                        // IllegalArgumentException before any billing call.
                        if (skuList.size() > 1) {
                            SkuDetails firstDetails = (SkuDetails) skuList.get(0);
                            String firstType = firstDetails.a();
                            int size = skuList.size();
                            for (int i = 0; i < size; i++) {
                                SkuDetails otherDetails = (SkuDetails) skuList.get(i);
                                if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                        && !firstType.equals(otherDetails.a())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String firstPackage = firstDetails.b.optString("packageName");
                            int packageCount = skuList.size();
                            for (int i = 0; i < packageCount; i++) {
                                SkuDetails otherDetails = (SkuDetails) skuList.get(i);
                                if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                        && !firstPackage.equals(otherDetails.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        com.android.billingclient.api.c_2 flowParams = new com.android.billingclient.api.c_2();
                        // flowParams.a records whether the first SKU has a non-empty packageName.
                        // flowParams.b receives accountId, which is later copied into the bundle
                        // under accountId. Either one set makes hasExtraParams true further down.
                        flowParams.a = hasSkus && !((SkuDetails) skuList.get(0)).b.optString("packageName").isEmpty();
                        flowParams.b = accountId;
                        flowParams.c = null;
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // All update fields start at zero or null. As a result, no prorationMode,
                        // oldSkuPurchaseToken or originalExternalTransactionId key is added to the
                        // bundle for this purchase.
                        androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2(null);
                        updateParams.c = null;
                        updateParams.a = 0;
                        updateParams.b = 0;
                        updateParams.d = null;
                        flowParams.d = updateParams;
                        // flowParams.f holds its own copy of the SKU list, and the launch code
                        // reads that copy rather than skuList.
                        flowParams.f = new ArrayList<>(skuList);
                        flowParams.g = false;
                        flowParams.e = zzu.m();
                        // A null GooglePayManager.billingClient leaves billingResult null, which
                        // the code after the labelled block treats as a failed launch.
                        com.android.billingclient.api.a billingClient = GooglePayManager.billingClient;
                        com.android.billingclient.api.d_2 billingResult;
                        // Each failure inside passes a distinct first argument to
                        // BillingErrorFactory.create (2, 9, 18, 19, 20, 21, 3, 4 or 5), hands the
                        // result to billingClient.d and leaves billingResult set for the status
                        // update below.
                        launch:
                        {
                            if (billingClient != null) {
                                // When billingClient.a() returns false, the launch stops with
                                // h_2.i and factory code 2, before any SKU is examined.
                                if (!billingClient.a()) {
                                    BillingErrorReporter reporter = billingClient.f;
                                    billingResult = com.android.billingclient.api.h_2.i;
                                    reporter.report(BillingErrorFactory.create(2, 2, billingResult));
                                    billingClient.d(billingResult);
                                } else {
                                    ArrayList launchSkus = new ArrayList<>();
                                    launchSkus.addAll(flowParams.f);
                                    zzu productParams = flowParams.e;
                                    Iterator skuIterator = launchSkus.iterator();
                                    // Only the first SKU supplies skuId, skuType and skuJson.
                                    // Further SKUs appear only in the per-SKU bundle lists and in
                                    // additionalSkus.
                                    SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                    Iterator productIterator = productParams.iterator();
                                    android.support.v4.media.f_2.C(productIterator.hasNext() ? productIterator.next() : null);
                                    // Throws NullPointerException if flowParams.f was empty,
                                    // because firstSku is then null.
                                    firstSku.getClass();
                                    JSONObject skuJson = firstSku.b;
                                    String skuId = skuJson.optString("productId");
                                    String skuType = firstSku.a();
                                    // A subs SKU needs billingClient.i. Without it, the launch
                                    // stops with code 9.
                                    if (skuType.equals("subs") && !billingClient.i) {
                                        Log.isLoggable("BillingClient", 5);
                                        BillingErrorReporter reporter = billingClient.f;
                                        billingResult = com.android.billingclient.api.h_2.k;
                                        reporter.report(BillingErrorFactory.create(9, 2, billingResult));
                                        billingClient.d(billingResult);
                                    } else {
                                        androidx.activity.result.h_2 currentUpdate;
                                        boolean hasExtraParams;
                                        // flowParams.b holds accountId, which is never null here,
                                        // so hasExtraParams is true for every launch from this
                                        // observer. billingClient.k must therefore be set, or the
                                        // launch fails with code 18.
                                        if (flowParams.b == null && flowParams.c == null
                                                && (String) (currentUpdate = flowParams.d).d == null
                                                && currentUpdate.a == 0 && currentUpdate.b == 0 && !flowParams.a
                                                && !flowParams.g) {
                                            hasExtraParams = false;
                                        } else {
                                            hasExtraParams = true;
                                        }
                                        if (hasExtraParams && !billingClient.k) {
                                            Log.isLoggable("BillingClient", 5);
                                            BillingErrorReporter reporter = billingClient.f;
                                            billingResult = com.android.billingclient.api.h_2.f;
                                            reporter.report(BillingErrorFactory.create(18, 2, billingResult));
                                            billingClient.d(billingResult);
                                        } else if (launchSkus.size() > 1 && !billingClient.p) {
                                            Log.isLoggable("BillingClient", 5);
                                            BillingErrorReporter reporter = billingClient.f;
                                            billingResult = com.android.billingclient.api.h_2.l;
                                            reporter.report(BillingErrorFactory.create(19, 2, billingResult));
                                            billingClient.d(billingResult);
                                        } else if (!productParams.isEmpty() && !billingClient.q) {
                                            Log.isLoggable("BillingClient", 5);
                                            BillingErrorReporter reporter = billingClient.f;
                                            billingResult = com.android.billingclient.api.h_2.n;
                                            reporter.report(BillingErrorFactory.create(20, 2, billingResult));
                                            billingClient.d(billingResult);
                                        } else {
                                            // billingClient.k chooses between the bundle-based l_2
                                            // request built below and the k_2 request with only id
                                            // and type. Both are submitted through billingClient.g
                                            // with 5000L and the client's handler.
                                            boolean supportsExtraParams = billingClient.k;
                                            Handler handler = billingClient.c;
                                            Future future;
                                            if (supportsExtraParams) {
                                                boolean pendingPurchasesEnabled = billingClient.l;
                                                boolean alternativeBillingEnabled = billingClient.s;
                                                // The bundle always carries
                                                // playBillingLibraryVersion from billingClient.b.
                                                // Every other key is added only when its source is
                                                // set, so an absent value leaves no key rather than
                                                // an empty one.
                                                Bundle extraParams = new Bundle();
                                                extraParams.putString("playBillingLibraryVersion", billingClient.b);
                                                androidx.activity.result.h_2 subscriptionUpdate = flowParams.d;
                                                // A nonzero d.b takes precedence over d.a, and both
                                                // write the same prorationMode key. Example: b = 2
                                                // and a = 1 stores 2; both zero, as set above, adds
                                                // nothing.
                                                int replaceMode = subscriptionUpdate.b;
                                                if (replaceMode != 0) {
                                                    extraParams.putInt("prorationMode", replaceMode);
                                                } else {
                                                    int prorationMode = subscriptionUpdate.a;
                                                    if (prorationMode != 0) {
                                                        extraParams.putInt("prorationMode", prorationMode);
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                    extraParams.putString("accountId", flowParams.b);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.c)) {
                                                    extraParams.putString("obfuscatedProfileId", flowParams.c);
                                                }
                                                if (flowParams.g) {
                                                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty((String) flowParams.d.c)) {
                                                    extraParams.putString("oldSkuPurchaseToken", (String) flowParams.d.c);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty((String) flowParams.d.d)) {
                                                    extraParams.putString("originalExternalTransactionId",
                                                            (String) flowParams.d.d);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putString("paymentsPurchaseParams", null);
                                                }
                                                if (pendingPurchasesEnabled) {
                                                    extraParams.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBillingEnabled) {
                                                    extraParams.putBoolean("enableAlternativeBilling", true);
                                                }
                                                List productParamsList;
                                                // Each SKU adds one entry to the offer-token,
                                                // offer-id, offer-type and doc-id lists, keeping
                                                // them index-aligned with launchSkus. Each of those
                                                // lists is sent only when at least one SKU had a
                                                // non-empty or nonzero value. skuDetailsTokens
                                                // instead collects only the non-empty tokens.
                                                if (!launchSkus.isEmpty()) {
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> offerIds = new ArrayList<>();
                                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    boolean hasOfferIdTokens = false;
                                                    boolean hasOfferIds = false;
                                                    int hasOfferTypes = 0;
                                                    boolean hasDocIds = false;
                                                    for (SkuDetails sku : (ArrayList<SkuDetails>) launchSkus) {
                                                        boolean noDetailsToken = sku.b.optString("skuDetailsToken")
                                                                .isEmpty();
                                                        JSONObject json = sku.b;
                                                        if (!noDetailsToken) {
                                                            detailsTokens.add(json.optString("skuDetailsToken"));
                                                        }
                                                        String offerIdToken = json.optString("offerIdToken");
                                                        // An empty offerIdToken falls back to
                                                        // offer_id_token, so either JSON spelling fills the
                                                        // list.
                                                        if (offerIdToken.isEmpty()) {
                                                            offerIdToken = json.optString("offer_id_token");
                                                        }
                                                        String offerId = json.optString("offer_id");
                                                        int offerType = json.optInt("offer_type");
                                                        String docId = json.optString("serializedDocid");
                                                        offerIdTokens.add(offerIdToken);
                                                        boolean noOfferIdToken = TextUtils.isEmpty(offerIdToken);
                                                        // Example: offer types 0 and 2 give flags 0 and then
                                                        // 1, so hasOfferTypes becomes 1 and the whole list
                                                        // [0, 2] is sent. If every type is 0, the key is
                                                        // omitted.
                                                        int hasOfferType = 1;
                                                        hasOfferIdTokens |= !noOfferIdToken;
                                                        offerIds.add(offerId);
                                                        hasOfferIds |= !TextUtils.isEmpty(offerId);
                                                        offerTypes.add(Integer.valueOf(offerType));
                                                        if (offerType == 0) {
                                                            hasOfferType = 0;
                                                        }
                                                        hasOfferTypes |= hasOfferType;
                                                        hasDocIds |= !TextUtils.isEmpty(docId);
                                                        serializedDocIds.add(docId);
                                                    }
                                                    productParamsList = productParams;
                                                    if (!detailsTokens.isEmpty()) {
                                                        extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (hasOfferIdTokens) {
                                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    }
                                                    if (hasOfferIds) {
                                                        extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                    }
                                                    if (hasOfferTypes != 0) {
                                                        extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                    }
                                                    if (hasDocIds) {
                                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                serializedDocIds);
                                                    }
                                                    // additionalSkus and additionalSkuTypes list every
                                                    // SKU after the first, so three SKUs give two
                                                    // entries in each. The first SKU travels separately
                                                    // as skuId and skuType.
                                                    if (launchSkus.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(launchSkus.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(
                                                                launchSkus.size() - 1);
                                                        for (int i = 1; i < launchSkus.size(); i++) {
                                                            additionalSkus.add(((SkuDetails) launchSkus.get(i)).b
                                                                    .optString("productId"));
                                                            additionalSkuTypes.add(((SkuDetails) launchSkus.get(i)).a());
                                                        }
                                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                        extraParams.putStringArrayList("additionalSkuTypes",
                                                                additionalSkuTypes);
                                                    }
                                                } else {
                                                    productParamsList = productParams;
                                                    ArrayList<String> additionalSkus = new ArrayList<>(
                                                            productParamsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(
                                                            productParamsList.size() - 1);
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    if (productParamsList.size() > 0) {
                                                        android.support.v4.media.f_2.C(productParamsList.get(0));
                                                        throw null;
                                                    }
                                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    if (!detailsTokens.isEmpty()) {
                                                        extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (!serializedDocIds.isEmpty()) {
                                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                serializedDocIds);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                        extraParams.putStringArrayList("additionalSkuTypes",
                                                                additionalSkuTypes);
                                                    }
                                                }
                                                // Any SKU_OFFER_ID_TOKEN_LIST entry needs
                                                // billingClient.n. Without it, the launch stops with
                                                // code 21 before the request is submitted.
                                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                                    BillingErrorReporter reporter = billingClient.f;
                                                    billingResult = com.android.billingclient.api.h_2.m;
                                                    reporter.report(BillingErrorFactory.create(21, 2, billingResult));
                                                    billingClient.d(billingResult);
                                                    break launch;
                                                }
                                                int hasSkuPackage;
                                                // hasSkuPackage records whether the first SKU's
                                                // packageName went into the bundle, and it feeds the
                                                // apiVersion choice below.
                                                if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                                                    extraParams.putString("skuPackageName", skuJson.optString("packageName"));
                                                    hasSkuPackage = 1;
                                                } else {
                                                    hasSkuPackage = 0;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extraParams.putString("accountName", null);
                                                }
                                                // A PROXY_PACKAGE extra on the activity's own intent
                                                // is forwarded together with that package's
                                                // versionName. If the package manager from
                                                // billingClient.e cannot resolve the package, the
                                                // text package not found is sent instead. A null
                                                // intent adds neither key.
                                                Intent launchIntent = activity.getIntent();
                                                if (launchIntent == null) {
                                                    Log.isLoggable("BillingClient", 5);
                                                } else if (!TextUtils.isEmpty(launchIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = launchIntent.getStringExtra("PROXY_PACKAGE");
                                                    extraParams.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        extraParams.putString("proxyPackageVersion",
                                                                billingClient.e.getPackageManager()
                                                                .getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        extraParams.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // Example: billingClient.q set and a non-empty
                                                // productParams give 17. Otherwise, o set with a
                                                // packageName already sent gives 15; otherwise l
                                                // gives 9, and 6 is used when none applies.
                                                int apiVersion = billingClient.q && !productParamsList.isEmpty() ? 17
                                                        : billingClient.o && hasSkuPackage != 0 ? 15
                                                        : billingClient.l ? 9 : 6;
                                                future = billingClient.g(
                                                        new l_2(billingClient, apiVersion, skuId, skuType, flowParams,
                                                                extraParams),
                                                        5000L, null, handler);
                                            } else {
                                                future = billingClient.g(new k_2(billingClient, skuId, skuType, 1), 5000L,
                                                        null, handler);
                                            }
                                            // The Future is awaited for at most 5000 ms. A timeout
                                            // or cancellation reports code 4 with h_2.j, and any
                                            // other exception, including an interrupted wait,
                                            // reports code 5 with h_2.i.
                                            try {
                                                Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                // responseCode and debugMessage are read from the
                                                // returned Bundle through zzb. A nonzero code is
                                                // built into the billingResult with its message and
                                                // reported with code 3.
                                                int responseCode = zzb.a(buyBundle, "BillingClient");
                                                String debugMessage = zzb.c(buyBundle, "BillingClient");
                                                if (responseCode != 0) {
                                                    Log.isLoggable("BillingClient", 5);
                                                    com.android.billingclient.api.d_2 resultBuilder = com.android.billingclient.api.d_2
                                                            .b();
                                                    resultBuilder.b = responseCode;
                                                    resultBuilder.c = debugMessage;
                                                    billingResult = resultBuilder.a();
                                                    billingClient.f.report(BillingErrorFactory.create(3, 2, billingResult));
                                                    billingClient.d(billingResult);
                                                    break launch;
                                                }
                                                // Only a zero response code gets here.
                                                // ProxyBillingActivity is started from the Activity
                                                // in context, carrying the BUY_INTENT PendingIntent
                                                // taken from the same Bundle.
                                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT",
                                                        (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                                activity.startActivity(buyIntent);
                                            } catch (TimeoutException | CancellationException e) {
                                                Log.isLoggable("BillingClient", 5);
                                                BillingErrorReporter reporter = billingClient.f;
                                                billingResult = com.android.billingclient.api.h_2.j;
                                                reporter.report(BillingErrorFactory.create(4, 2, billingResult));
                                                billingClient.d(billingResult);
                                                break launch;
                                            } catch (Exception e) {
                                                Log.isLoggable("BillingClient", 5);
                                                BillingErrorReporter reporter = billingClient.f;
                                                billingResult = com.android.billingclient.api.h_2.i;
                                                reporter.report(BillingErrorFactory.create(5, 2, billingResult));
                                                billingClient.d(billingResult);
                                                break launch;
                                            }
                                            // After the activity starts, billingResult is h_2.h,
                                            // and its b field decides between IN_PROGRESS and FAIL
                                            // below.
                                            billingResult = com.android.billingclient.api.h_2.h;
                                        }
                                    }
                                }
                            } else {
                                billingResult = null;
                            }
                        }
                        Object[] logArgs = new Object[2];
                        logArgs[0] = "GooglePlay";
                        String resultMessage = billingResult != null ? billingResult.c : null;
                        logArgs[1] = "launchBillingFlow code: " + billingResult + ",message:" + resultMessage;
                        com.blankj.utilcode.util.i_2.a(logArgs);
                        // Only a non-null result whose b equals 0 counts as launched. A null
                        // client, or any result with a nonzero b, sets FAIL and clears connecting.
                        int launched = billingResult != null && billingResult.b == 0 ? 1 : 0;
                        // GooglePayManager.lock is shared pay-state LiveData. setValue must run on
                        // the main thread, so this path assumes the response is delivered there.
                        MutableLiveData payState = GooglePayManager.lock;
                        if (launched != 0) {
                            payState.setValue(GooglePlay.PayState.IN_PROGRESS);
                            return;
                        }
                        payState.setValue(GooglePlay.PayState.FAIL);
                        GooglePayManager.connecting = false;
                        return;
                    }
                }
                return;
            case 5:
                if (responseObject != null) {
                    VoidCallback voidCallback = (VoidCallback) this.extra;
                    CropPresenter cropPresenter = (CropPresenter) this.context;
                    // A login-error status ends with neither callback. Status 200 runs the
                    // VoidCallback. Any other status passes getMsg to cropPresenter, and the check
                    // throws first if that message is null.
                    if (!UserSession.handleLoginError(responseObject.getStatus())) {
                        if (responseObject.getStatus() == 200) {
                            voidCallback.invoke();
                        } else {
                            String msg = responseObject.getMsg();
                            Checks.checkNotNullExpressionValue(msg, "getMsg(...)");
                            cropPresenter.invoke(msg);
                        }
                    }
                }
                return;
            case 6:
                if (responseObject != null) {
                    InviteViewModel inviteViewModel = (InviteViewModel) this.context;
                    // invitationData changes only on success, and failures leave it as it was. extra
                    // is used only by onError.
                    if (!UserSession.handleLoginError(responseObject.getStatus()) && responseObject.isSuccess()) {
                        // postValue can be called from any thread and delivers the value later on
                        // the main thread. The payload is cast to InvitationBean without a null
                        // check, so a success with no data posts null.
                        inviteViewModel.invitationData.postValue((com.drasavel.lib_http.bean.InvitationBean) responseObject.getData());
                    }
                }
                return;
            // Every outcome except success and a login-error status reports false to the
            // SendCodeListener in context. Statuses 34, 41, 26 and 30 each pick their own message,
            // while a null response and unlisted statuses go through the send_fail call.
            case 7:
                if (responseObject == null) {
                    android.support.v4.media.f_2.r(h0_2.e, Gravity.CENTER, com.drasavel.math.R.string.send_fail, null, 0);
                    SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                    if (sendCodeListener != null) {
                        sendCodeListener.onSendResult(false);
                    }
                } else if (!UserSession.handleLoginError(responseObject.getStatus())) {
                    if (responseObject.isSuccess()) {
                        SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                        if (sendCodeListener != null) {
                            sendCodeListener.onSendResult(true);
                        }
                        // On success the listener hears true first, then the code dialog held by
                        // the LoginViewModel in extra is dismissed if one exists.
                        CodeEditorDialog codeEditorDialog = ((LoginViewModel) this.extra).codeDialog;
                        if (codeEditorDialog != null) {
                            codeEditorDialog.dismiss();
                        }
                    } else if (responseObject.getStatus() == 34) {
                        SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                        if (sendCodeListener != null) {
                            sendCodeListener.onSendResult(false);
                        }
                        CodeEditorDialog codeEditorDialog = ((LoginViewModel) this.extra).codeDialog;
                        if (codeEditorDialog != null) {
                            codeEditorDialog.showError(com.drasavel.math.R.string.send_too_frequent);
                        }
                    } else if (responseObject.getStatus() == 41) {
                        // Status 41 shows the input_phone_error toast and reports false without
                        // touching the dialog.
                        ToastHelper.showToast(com.drasavel.math.R.string.input_phone_error);
                        SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                        if (sendCodeListener != null) {
                            sendCodeListener.onSendResult(false);
                        }
                    } else if (responseObject.getStatus() == 26) {
                        CodeEditorDialog codeEditorDialog = ((LoginViewModel) this.extra).codeDialog;
                        if (codeEditorDialog != null) {
                            codeEditorDialog.showError(com.drasavel.math.R.string.code_error);
                        }
                        SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                        if (sendCodeListener != null) {
                            sendCodeListener.onSendResult(false);
                        }
                    } else if (responseObject.getStatus() == 30) {
                        SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                        if (sendCodeListener != null) {
                            sendCodeListener.onSendResult(false);
                        }
                        LoginViewModel loginViewModel = (LoginViewModel) this.extra;
                        CodeEditorDialog codeEditorDialog = loginViewModel.codeDialog;
                        if (codeEditorDialog != null) {
                            codeEditorDialog.reset();
                        }
                        CodeEditorDialog codeEditorDialog2 = loginViewModel.codeDialog;
                        if (codeEditorDialog2 != null) {
                            codeEditorDialog2.showError(com.drasavel.math.R.string.code_timeout);
                        }
                    } else {
                        android.support.v4.media.f_2.r(h0_2.e, Gravity.CENTER, com.drasavel.math.R.string.send_fail, null, 0);
                        SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                        if (sendCodeListener != null) {
                            sendCodeListener.onSendResult(false);
                        }
                    }
                }
                return;
            // Every outcome calls the ResultListener in context, when it is non-null, with 6 as
            // the first argument: 0 on success and 2 on failure. Only statuses 26 and 30 add a
            // message text, read from the ComponentActivity in extra.
            default:
                if (responseObject != null) {
                    LoginInfoBean loginInfoBean = (LoginInfoBean) responseObject.getData();
                    if (loginInfoBean != null) {
                        loginInfoBean.toString();
                    }
                }
                if (responseObject == null) {
                    ResultListener resultListener = (ResultListener) this.context;
                    if (resultListener != null) {
                        resultListener.onResult(6, 2, null);
                    }
                } else if (UserSession.handleLoginError(responseObject.getStatus())) {
                    ResultListener resultListener = (ResultListener) this.context;
                    if (resultListener != null) {
                        resultListener.onResult(6, 2, null);
                    }
                } else {
                    // The try covers the casts, the storage writes and the listener calls. A
                    // failing not-null check on missing data reports 6 and 2 with no message, and
                    // so does a listener that throws on success, which is then called a second
                    // time.
                    try {
                        int status = responseObject.getStatus();
                        // Example: status 26 yields onResult(6, 2, code_error text), and 30 yields
                        // the verify_code_invalid text. 200 stores the login and yields
                        // onResult(6, 0, null), while 500 yields onResult(6, 2, null).
                        if (status != 26) {
                            if (status != 30) {
                                if (status != 200) {
                                    ResultListener resultListener = (ResultListener) this.context;
                                    if (resultListener != null) {
                                        resultListener.onResult(6, 2, null);
                                    }
                                } else {
                                    Object data = responseObject.getData();
                                    Checks.checkNotNull(data);
                                    String userId = ((LoginInfoBean) data).getUserId();
                                    Checks.checkNotNullParameter(userId, "userId");
                                    // The account id is stored before the icon URL is cleared and
                                    // before saveLoginInfo, so it is written even if a later step
                                    // throws.
                                    MmkvUtils.putString("user_account_id", userId);
                                    // Each step re-reads getData(). The icon URL is set to an
                                    // empty string on that object before saveLoginInfo receives
                                    // it, so the stored login carries no icon from this response.
                                    Object data2 = responseObject.getData();
                                    Checks.checkNotNull(data2);
                                    ((LoginInfoBean) data2).setIconUrl("");
                                    Object data3 = responseObject.getData();
                                    Checks.checkNotNullExpressionValue(data3, "getData(...)");
                                    UserSession.saveLoginInfo((LoginInfoBean) data3);
                                    // saveLoginInfo runs before onLoginSuccess and the listener call.
                                    PendingMarker.onLoginSuccess((ComponentActivity) this.extra);
                                    ResultListener resultListener = (ResultListener) this.context;
                                    if (resultListener != null) {
                                        resultListener.onResult(6, 0, null);
                                    }
                                }
                            } else {
                                ResultListener resultListener = (ResultListener) this.context;
                                if (resultListener != null) {
                                    resultListener.onResult(6, 2,
                                            ((ComponentActivity) this.extra)
                                            .getString(com.drasavel.math.R.string.verify_code_invalid));
                                }
                            }
                        } else {
                            ResultListener resultListener = (ResultListener) this.context;
                            if (resultListener != null) {
                                resultListener.onResult(6, 2,
                                        ((ComponentActivity) this.extra).getString(com.drasavel.math.R.string.code_error));
                            }
                        }
                    } catch (Exception unused) {
                        ResultListener resultListener = (ResultListener) this.context;
                        if (resultListener != null) {
                            resultListener.onResult(6, 2, null);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Handles transport failures per type. For every type except 1, the status from
     * NetworkError.getErrorStatus goes to UserSession.handleLoginError, and most types then report
     * failure to their caller. Types 2 and 4 do nothing beyond that; type 4 leaves
     * GooglePayManager.lock and connecting untouched.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                // Gives the same limitData value 6 as a failed response, so observers see no
                // difference between the two.
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                ((PhotoSolvingViewModel) this.context).limitData.setValue(6);
                return;
            // The callback runs with no config stored, unlike a failed response, which skips it.
            case 1: {
                VoidCallback voidCallback = (VoidCallback) this.extra;
                if (voidCallback != null) {
                    voidCallback.invoke();
                }
                return;
            }
            case 2:
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                return;
            case 3: {
                // Here the listener hears code 2 before handleLoginError runs, the reverse of the
                // order a login-error response takes.
                ResultListener resultListener = LoginHelper.resultCallback;
                if (resultListener != null) {
                    resultListener.onResult(((LoginThirdBean) this.context).platform, 2, null);
                }
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                return;
            }
            case 4:
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                return;
            case 5:
                // An empty string goes to cropPresenter, whereas a failed response passes the
                // server message.
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                ((CropPresenter) this.context).invoke("");
                return;
            case 6:
                // The VoidCallback from extra runs, and invitationData is left unchanged.
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                ((VoidCallback) this.extra).invoke();
                return;
            case 7: {
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                // The listener hears false, but no send_fail call is made here, unlike a null
                // response.
                SendCodeListener sendCodeListener = (SendCodeListener) this.context;
                if (sendCodeListener != null) {
                    sendCodeListener.onSendResult(false);
                }
                return;
            }
            default: {
                UserSession.handleLoginError(NetworkError.getErrorStatus(th));
                // Same failure report as a non-200 response: onResult(6, 2, null) when the
                // listener is non-null.
                ResultListener resultListener = (ResultListener) this.context;
                if (resultListener != null) {
                    resultListener.onResult(6, 2, null);
                }
                return;
            }
        }
    }

    /**
     * Every type takes the same path, so the value must be a ResponseObject or null for any type.
     * Any other value throws ClassCastException before a branch runs.
     */
    @Override
    public final void onNext(T value) {
        switch (this.type) {
            case 0:
                handleResponse((ResponseObject) value);
                return;
            case 1:
                handleResponse((ResponseObject) value);
                return;
            case 2:
                handleResponse((ResponseObject) value);
                return;
            case 3:
                handleResponse((ResponseObject) value);
                return;
            case 4:
                handleResponse((ResponseObject) value);
                return;
            case 5:
                handleResponse((ResponseObject) value);
                return;
            case 6:
                handleResponse((ResponseObject) value);
                return;
            case 7:
                handleResponse((ResponseObject) value);
                return;
            default:
                handleResponse((ResponseObject) value);
                return;
        }
    }
}
