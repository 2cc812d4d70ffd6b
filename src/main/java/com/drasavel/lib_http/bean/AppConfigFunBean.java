/*
 * Holds two int settings, feature and flag, and can be sent through an Android Parcel.
 * writeToParcel writes feature then flag, and the Parcel constructor reads them in the same order.
 * A newly built instance has feature 0 and flag 1.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigFunBean implements Parcelable {

    public AppConfigFunBean() {
    }

    private int feature;

    /**
     * Defaults to 1 instead of 0, so a bean never given a flag reads as 1.
     */
    private int flag = 1;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(feature);
        parcel.writeInt(flag);
    }

    /**
     * Calls this() first so the field defaults apply before both ints are overwritten by the
     * parcel.
     */
    public AppConfigFunBean(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.feature = parcel.readInt();
        this.flag = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory Android looks up to rebuild this class; null is only the marker argument.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    // Creates this bean from the parcel.
    public final static class CREATOR implements Parcelable.Creator<AppConfigFunBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public AppConfigFunBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppConfigFunBean(parcel);
        }

        @Override
        public AppConfigFunBean[] newArray(int size) {
            return new AppConfigFunBean[size];
        }
    }

    public final int getFeature() {
        return this.feature;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final void setFeature(int feature) {
        this.feature = feature;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

}
