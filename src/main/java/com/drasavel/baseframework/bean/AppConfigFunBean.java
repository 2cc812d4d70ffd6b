package com.drasavel.baseframework.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable feature entry. It writes feature and then flag, and the parcel constructor must read
 * them in that same order.
 */
public final class AppConfigFunBean implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private int feature;

    /**
     * A bean built with the no-arg constructor has flag 1 and feature 0.
     */
    private int flag = 1;

    public final void setFeature(int i) {
        this.feature = i;
    }

    public final void setFlag(int i) {
        this.flag = i;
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
        // Swapping these two writes without swapping the reads would silently exchange feature and
        // flag.
        dest.writeInt(this.feature);
        dest.writeInt(this.flag);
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

    public final int getFeature() {
        return this.feature;
    }

    public final int getFlag() {
        return this.flag;
    }

    public AppConfigFunBean() {
    }

    /**
     * The parcelled value replaces the default flag of 1.
     */
    public AppConfigFunBean(Parcel parcel) {
        this.feature = parcel.readInt();
        this.flag = parcel.readInt();
    }

    public static final class CREATOR implements Parcelable.Creator<AppConfigFunBean> {
        private CREATOR() {
        }

        @Override
        public final AppConfigFunBean createFromParcel(Parcel parcel) {
            return new AppConfigFunBean(parcel);
        }

        @Override
        public AppConfigFunBean[] newArray(int i) {
            return new AppConfigFunBean[i];
        }
    }

}
