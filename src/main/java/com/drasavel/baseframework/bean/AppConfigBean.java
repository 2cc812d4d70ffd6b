package com.drasavel.baseframework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable config bean. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
public final class AppConfigBean implements Parcelable {

    /**
     * Parcelable requires a static field named CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private int loginSwitch;

    /**
     * Defaults are empty values, but the setters accept null.
     */
    private ArrayList<AppConfigFunBean> featrueList = new ArrayList<>();

    private AppConfigCouponBean coupon = new AppConfigCouponBean();

    private String experienceDay = "";

    private int otherShow;

    private String loginText = "";

    private int invitationActivityStatus;

    private String mathQQGroup = "";
    private String mathQQGroupKey = "";


    public final void setLoginSwitch(int loginSwitch) {
        this.loginSwitch = loginSwitch;
    }

    public final void setFeatrueList(ArrayList<AppConfigFunBean> arrayList) {
        this.featrueList = arrayList;
    }

    public final void setCoupon(AppConfigCouponBean appConfigCouponBean) {
        this.coupon = appConfigCouponBean;
    }

    public final void setExperienceDay(String str) {
        this.experienceDay = str;
    }

    public final void setOtherShow(int i) {
        this.otherShow = i;
    }

    public final void setLoginText(String str) {
        this.loginText = str;
    }

    public final void setInvitationActivityStatus(int i) {
        this.invitationActivityStatus = i;
    }

    public final void setMathQQGroup(String str) {
        this.mathQQGroup = str;
    }

    public final void setMathQQGroupKey(String str) {
        this.mathQQGroupKey = str;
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
        // The write order differs from the declaration order. A new field must take the same
        // position here and in the parcel constructor, or every later field is read shifted.
        dest.writeList(this.featrueList);
        dest.writeParcelable(this.coupon, flags);
        dest.writeString(this.experienceDay);
        dest.writeInt(this.loginSwitch);
        dest.writeInt(this.otherShow);
        dest.writeString(this.loginText);
        dest.writeInt(this.invitationActivityStatus);
        dest.writeString(this.mathQQGroup);
        dest.writeString(this.mathQQGroupKey);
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
        // No file descriptors are written, so no flags are set.
        return 0;
    }

    public final int getLoginSwitch() {
        return this.loginSwitch;
    }

    public final ArrayList<AppConfigFunBean> getFeatrueList() {
        return this.featrueList;
    }

    public final AppConfigCouponBean getCoupon() {
        return this.coupon;
    }

    public final String getExperienceDay() {
        return this.experienceDay;
    }

    public final int getOtherShow() {
        return this.otherShow;
    }

    public final String getLoginText() {
        return this.loginText;
    }

    public final int getInvitationActivityStatus() {
        return this.invitationActivityStatus;
    }

    public final String getMathQQGroup() {
        return this.mathQQGroup;
    }

    public final String getMathQQGroupKey() {
        return this.mathQQGroupKey;
    }

    public AppConfigBean() {
    }

    public AppConfigBean(Parcel parcel) {
        // Field initializers have already run, so the list is read into the fresh empty list.
        parcel.readList(this.featrueList, AppConfigFunBean.class.getClassLoader());
        AppConfigCouponBean readParcelable = parcel.readParcelable(AppConfigCouponBean.class.getClassLoader());
        // A missing coupon becomes a default one, so getCoupon is not null after unparcelling.
        if (readParcelable == null) {
            readParcelable = new AppConfigCouponBean();
        }
        this.coupon = readParcelable;
        // String.valueOf turns a null string into the text "null". For example,
        // setExperienceDay(null) comes back as "null", not null or "".
        this.experienceDay = String.valueOf(parcel.readString());
        this.loginSwitch = parcel.readInt();
        this.otherShow = parcel.readInt();
        this.loginText = String.valueOf(parcel.readString());
        this.invitationActivityStatus = parcel.readInt();
        this.mathQQGroup = String.valueOf(parcel.readString());
        this.mathQQGroupKey = String.valueOf(parcel.readString());
    }

    public static final class CREATOR implements Parcelable.Creator<AppConfigBean> {
        private CREATOR() {
        }

        @Override
        public final AppConfigBean createFromParcel(Parcel parcel) {
            return new AppConfigBean(parcel);
        }

        @Override
        public AppConfigBean[] newArray(int i) {
            return new AppConfigBean[i];
        }
    }

}
