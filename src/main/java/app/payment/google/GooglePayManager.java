/*
 * Keeps static billing state shared across the app and offers four static entry points.
 * startConnection gives a new AppBridge listener to the client in billingClient. queryPurchases
 * and querySkuDetails first check the client with a(): when it passes, they dispatch a request
 * through g(...) with a callback object; when it fails, they report a BillingErrorFactory error
 * and pass the failing result to a static method of the callback's class. consumePurchase turns a
 * Purchase's JSON into a GooglePayConfirmBody and sends it to the server through HttpEngine, while
 * the three client-facing calls do nothing while billingClient is null.
 */
package app.payment.google;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.billing.TokenBlobMapper;
import app.billing.PurchaseRowMapper;
import app.billing.TransportContextMapper;
import app.common.IdPair;
import app.core.AppBridge;
import livedata.MutableEventLiveData;
import app.report.BillingErrorReporter;
import app.ui.handlers.ConstantFlags;
import app.ui.handlers.ResponseObserver;
import app.util.BillingErrorFactory;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.j_2;
import com.blankj.utilcode.util.i_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.drasavel.lib_http.HttpEngine;
import com.drasavel.lib_http.body.GooglePayConfirmBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GooglePay管理类
 */
public abstract class GooglePayManager {
    /**
     * Product ids that querySkuDetails copies into each request.
     */
    public static final ArrayList skuIds = new ArrayList();
    public static com.android.billingclient.api.a billingClient;
    public static boolean connecting;
    public static final ArrayList pendingPurchases;
    public static int responseCode;
    public static final MutableLiveData listenerHolder;
    public static final MutableEventLiveData lock;
    public static final PurchaseRowMapper resultCache;

    public static void startConnection() {
        // startConnection and queryPurchases return at once unless ConstantFlags.FALSE_ALIAS_3 is
        // true, while querySkuDetails has no such check.
        if (!ConstantFlags.FALSE_ALIAS_3) {
            return;
        }
        i_2.a("GooglePlay", "Google play start connect");
        com.android.billingclient.api.a billingClient = GooglePayManager.billingClient;
        if (billingClient != null) {
            AppBridge billingClientStateListener = new AppBridge();
            billingClient.b(billingClientStateListener);
        }
    }

    public static void consumePurchase(Purchase purchase) {
        // The state feeds only the log line: purchaseState defaults to 1 when missing and any
        // value but 4 maps to 1, so purchaseState 4 logs state=2 and purchaseState 0 logs state=1.
        int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        Object[] logArgs = new Object[2];
        logArgs[0] = "GooglePlay";
        logArgs[1] = "consume purchase: state=" + state + " " + purchase.a() + " " + purchase.c.optBoolean("acknowledged", true);
        i_2.a(logArgs);
        GooglePayConfirmBody googlePayConfirmBody = new GooglePayConfirmBody();
        String purchaseToken = purchase.a();
        googlePayConfirmBody.setToken(purchaseToken);
        ArrayList productIds = new ArrayList();
        JSONObject purchaseJson = purchase.c;
        if (purchaseJson.has("productIds")) {
            JSONArray optJSONArray = purchaseJson.optJSONArray("productIds");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    productIds.add(optJSONArray.optString(i));
                }
            }
        } else if (purchaseJson.has("productId")) {
            productIds.add(purchaseJson.optString("productId"));
        }
        // Only the first id reaches the server. If neither key is present or the array is empty,
        // the list is empty and get(0) throws IndexOutOfBoundsException before any request is
        // sent.
        Object firstProduct = productIds.get(0);
        googlePayConfirmBody.setProducts((String) firstProduct);
        String obfuscatedAccountId = purchaseJson.optString("obfuscatedAccountId");
        String obfuscatedProfileId = purchaseJson.optString("obfuscatedProfileId");
        String orderId = null;
        IdPair identifiers;
        if (obfuscatedAccountId == null && obfuscatedProfileId == null) {
            identifiers = null;
        } else {
            identifiers = new IdPair(obfuscatedAccountId, obfuscatedProfileId, 1);
        }
        // The order id sent is the second field of the IdPair built from the account and profile
        // ids, falling back to null when no pair was built.
        googlePayConfirmBody.setOrderId(identifiers != null ? identifiers.second : orderId);
        // The server reply goes to a ResponseObserver in mode 1 that holds this purchase.
        HttpEngine.INSTANCE.googlePayConsume(googlePayConfirmBody, new ResponseObserver(1, purchase));
    }

    public static void queryPurchases() {
        if (!ConstantFlags.FALSE_ALIAS_3) {
            return;
        }
        com.android.billingclient.api.a billingClient = GooglePayManager.billingClient;
        if (billingClient != null) {
            // purchaseCallback is handed to k_2 and TaskRunnable only when a request is
            // dispatched, while each failure path calls the static
            // TokenBlobMapper.logPurchaseHistory directly.
            TokenBlobMapper purchaseCallback = new TokenBlobMapper(5);
            if (billingClient.a()) {
                String skuType = "inapp";
                if (TextUtils.isEmpty(skuType)) {
                    int logLevel = zzb.a;
                    Log.isLoggable("BillingClient", 5);
                    BillingErrorReporter billingErrorReporter = billingClient.f;
                    com.android.billingclient.api.d_2 billingResult = h_2.e;
                    billingErrorReporter.report(BillingErrorFactory.create(50, 9, billingResult));
                    TokenBlobMapper.logPurchaseHistory(billingResult, zzu.m());
                } else {
                    // A null return from g(...) is the failure case: the result from e() is
                    // reported with code 25 and passed to logPurchaseHistory, and otherwise
                    // nothing more happens here.
                    if (billingClient.g(new com.android.billingclient.api.k_2(billingClient, skuType, purchaseCallback, 2), 30000L, new android.support.v4.media.TaskRunnable(billingClient, purchaseCallback, 12), billingClient.c()) == null) {
                        com.android.billingclient.api.d_2 billingResult2 = billingClient.e();
                        billingClient.f.report(BillingErrorFactory.create(25, 9, billingResult2));
                        TokenBlobMapper.logPurchaseHistory(billingResult2, zzu.m());
                        return;
                    }
                    return;
                }
            } else {
                // When a() is false the fixed result h_2.i is reported with code 2. Every report
                // in this method uses 9 as the second argument, where querySkuDetails uses 8 for
                // the same cases.
                BillingErrorReporter billingErrorReporter2 = billingClient.f;
                com.android.billingclient.api.d_2 billingResult3 = h_2.i;
                billingErrorReporter2.report(BillingErrorFactory.create(2, 9, billingResult3));
                TokenBlobMapper.logPurchaseHistory(billingResult3, zzu.m());
            }
        }
    }

    public static void querySkuDetails() {
        i_2.a("GooglePlay", "start query sku");
        // The request gets a copy of skuIds, so later changes to the shared list do not alter the
        // list handed to j_2.
        ArrayList newSkuIds = new ArrayList(skuIds);
        com.android.billingclient.api.a billingClient = GooglePayManager.billingClient;
        if (billingClient != null) {
            // Same structure as queryPurchases, but each failure calls
            // TransportContextMapper.onSkuDetailsResponse with a null list.
            TransportContextMapper requestObject = new TransportContextMapper(5);
            if (billingClient.a()) {
                String itemType = "inapp";
                if (TextUtils.isEmpty(itemType)) {
                    int logLevel = zzb.a;
                    Log.isLoggable("BillingClient", 5);
                    BillingErrorReporter billingErrorReporter = billingClient.f;
                    com.android.billingclient.api.d_2 billingResult = h_2.d;
                    billingErrorReporter.report(BillingErrorFactory.create(49, 8, billingResult));
                    TransportContextMapper.onSkuDetailsResponse(billingResult, null);
                } else {
                    // A null return from g(...) reports the result of e() with code 25 and second
                    // argument 8.
                    if (billingClient.g(new j_2(billingClient, itemType, newSkuIds, requestObject), 30000L, new android.support.v4.media.TaskRunnable(billingClient, requestObject, 11), billingClient.c()) == null) {
                        com.android.billingclient.api.d_2 billingResult2 = billingClient.e();
                        billingClient.f.report(BillingErrorFactory.create(25, 8, billingResult2));
                        TransportContextMapper.onSkuDetailsResponse(billingResult2, null);
                        return;
                    }
                    return;
                }
            } else {
                BillingErrorReporter billingErrorReporter2 = billingClient.f;
                com.android.billingclient.api.d_2 billingResult3 = h_2.i;
                billingErrorReporter2.report(BillingErrorFactory.create(2, 8, billingResult3));
                TransportContextMapper.onSkuDetailsResponse(billingResult3, null);
            }
        }
    }

    static {
        // Runs after the field initializers, so skuIds ends up holding exactly "0", "1", "2" and
        // "3" in that order when the class loads.
        skuIds.clear();
        skuIds.add("0");
        skuIds.add("1");
        skuIds.add("2");
        skuIds.add("3");
        pendingPurchases = new ArrayList();
        responseCode = -1;
        listenerHolder = new MutableLiveData();
        lock = new MutableEventLiveData(0);
        resultCache = new PurchaseRowMapper(5);
    }
}
