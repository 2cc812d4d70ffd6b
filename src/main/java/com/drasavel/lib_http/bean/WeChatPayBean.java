/*
 * Carries seven string fields for a payment request (partner and prepay ids, nonce, timestamp,
 * signature, a package value and a QR code URL) and moves them through an Android Parcel. The
 * no-argument constructor leaves all fields null, and the setters fill them in. The Parcel
 * constructor and writeToParcel handle all seven strings in one fixed order, so the two must
 * change together.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class WeChatPayBean implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String sign;
    private String packageStr;

    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public final void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Reads in the same order that writeToParcel writes. Adding a field means placing it at the
     * same position in both methods. readString can return null, so any field may come back null.
     */
    public WeChatPayBean(Parcel parcel) {
        partnerId = parcel.readString();
        prepayId = parcel.readString();
        nonceStr = parcel.readString();
        timestamp = parcel.readString();
        sign = parcel.readString();
        packageStr = parcel.readString();
        qrCodeUrl = parcel.readString();
    }

    /**
     * writeString accepts null, so fields that were never set come back as null after the round
     * trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(partnerId);
        parcel.writeString(prepayId);
        parcel.writeString(nonceStr);
        parcel.writeString(timestamp);
        parcel.writeString(sign);
        parcel.writeString(packageStr);
        parcel.writeString(qrCodeUrl);
    }

    /**
     * Leaves every field null; callers fill it through the setters before use.
     */
    public WeChatPayBean() {
    }

    public int describeContents() {
        return 0;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getPackageStr() {
        return this.packageStr;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setNonceStr(String s) {
        this.nonceStr = s;
    }

    public final void setPackageStr(String s) {
        this.packageStr = s;
    }

    public final void setPartnerId(String s) {
        this.partnerId = s;
    }

    public final void setPrepayId(String s) {
        this.prepayId = s;
    }

    public final void setSign(String s) {
        this.sign = s;
    }

    public final void setTimestamp(String s) {
        this.timestamp = s;
    }

    /**
     * Written and read last, after packageStr, in both Parcel methods.
     */
    private String qrCodeUrl;

    /**
     * Used by Android through the static CREATOR field to build single instances and arrays when
     * unparcelling.
     */
    public static final class CREATOR implements android.os.Parcelable.Creator<WeChatPayBean> {
        public WeChatPayBean createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new WeChatPayBean(parcel);
        }

        public WeChatPayBean[] newArray(int size) {
            return new WeChatPayBean[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
