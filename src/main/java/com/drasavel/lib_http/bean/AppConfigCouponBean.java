/*
 * Holds an activity flag and a text value, and can be sent through an Android Parcel.
 * writeToParcel writes the int and then the string, and the Parcel constructor reads them back in
 * that order, so both sides must change together. CREATOR is the static factory Android looks up
 * to rebuild instances.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigCouponBean implements Parcelable {

    public AppConfigCouponBean() {
    }

    private int activityFlag;

    /**
     * Starts as "" and setText rejects null, so the field stays non-null through the setter.
     */
    private String text = "";

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order is activityFlag then text, mirrored by the Parcel constructor.
        parcel.writeInt(activityFlag);
        parcel.writeString(text);
    }

    public AppConfigCouponBean(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.activityFlag = parcel.readInt();
        // String.valueOf turns a null read into the four-letter string "null", so text is never
        // null after unparceling.
        this.text = String.valueOf(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR field on every Parcelable. The null passed is only
     * the marker argument that reaches the private constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    // Creates the bean of this module from the parcel.
    public final static class CREATOR implements Parcelable.Creator<AppConfigCouponBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public AppConfigCouponBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppConfigCouponBean(parcel);
        }

        @Override
        public AppConfigCouponBean[] newArray(int size) {
            return new AppConfigCouponBean[size];
        }
    }

    public final int getActivityFlag() {
        return this.activityFlag;
    }

    public final String getText() {
        return this.text;
    }

    public final void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

}
