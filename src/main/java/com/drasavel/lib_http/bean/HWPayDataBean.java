/*
 * Carries the five string fields posted to the hwPay endpoints, and implements Serializable so it
 * can also travel in a Bundle or Intent.
 */
package com.drasavel.lib_http.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HWPayDataBean implements Serializable {

    /**
     * Every field starts as "" and every setter rejects null, so all five getters return non-null
     * strings unless a deserializer writes the fields directly.
     */
    private String inAppPurchaseDataSignature = "";

    private String inAppPurchaseData = "";

    private String productId = "";

    private String transactionId = "";

    private String subscriptionId = "";

    public final void setInAppPurchaseData(String inAppPurchaseData) {
        Intrinsics.checkNotNullParameter(inAppPurchaseData, "<set-?>");
        this.inAppPurchaseData = inAppPurchaseData;
    }

    public final void setInAppPurchaseDataSignature(String inAppPurchaseDataSignature) {
        Intrinsics.checkNotNullParameter(inAppPurchaseDataSignature, "<set-?>");
        this.inAppPurchaseDataSignature = inAppPurchaseDataSignature;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setSubscriptionId(String subscriptionId) {
        Intrinsics.checkNotNullParameter(subscriptionId, "<set-?>");
        this.subscriptionId = subscriptionId;
    }

    public final void setTransactionId(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "<set-?>");
        this.transactionId = transactionId;
    }

    public final String getInAppPurchaseData() {
        return this.inAppPurchaseData;
    }

    public final String getInAppPurchaseDataSignature() {
        return this.inAppPurchaseDataSignature;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

}
