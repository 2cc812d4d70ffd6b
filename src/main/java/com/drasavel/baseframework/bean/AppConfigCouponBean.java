package com.drasavel.baseframework.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable coupon. It writes activityFlag and then text, and the parcel constructor reads them
 * in that same order.
 */
public final class AppConfigCouponBean implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private int activityFlag;

    /**
     * Defaults to "", but setText accepts null.
     */
    private String text = "";

    public final void setActivityFlag(int i) {
        this.activityFlag = i;
    }

    public final void setText(String str) {
        this.text = str;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activityFlag);
        dest.writeString(this.text);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final int getActivityFlag() {
        return this.activityFlag;
    }

    public final String getText() {
        return this.text;
    }

    public AppConfigCouponBean() {
    }

    public AppConfigCouponBean(Parcel parcel) {
        this.activityFlag = parcel.readInt();
        // String.valueOf turns a null text into "null", so setText(null) survives a round trip as
        // "null".
        this.text = String.valueOf(parcel.readString());
    }

    public static final class CREATOR implements Parcelable.Creator<AppConfigCouponBean> {
        private CREATOR() {
        }

        @Override
        public final AppConfigCouponBean createFromParcel(Parcel parcel) {
            return new AppConfigCouponBean(parcel);
        }

        @Override
        public AppConfigCouponBean[] newArray(int i) {
            return new AppConfigCouponBean[i];
        }
    }

}
