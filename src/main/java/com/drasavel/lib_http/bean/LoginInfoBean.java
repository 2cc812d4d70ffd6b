/*
 * Holds the session data returned by the login endpoints and can be passed through an Android
 * Parcel. The constructor chain matters: the Parcel constructor calls this() so the field
 * initializers create empty lists, and then parcel.readList appends the parceled elements into
 * those lists. writeToParcel writes four strings and then two lists, and the Parcel constructor
 * reads them in that order. Any added field must go into both methods at the same position.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInfoBean implements Parcelable {

    public LoginInfoBean() {
    }

    private String authToken = "";

    private String userId = "";

    private String nickname = "";

    /**
     * Created empty at construction. The Parcel constructor depends on this list existing because
     * readList fills the list it is given.
     */
    private ArrayList<Integer> bindList = new ArrayList<>();

    private String iconUrl = "";

    private List<Privilege> privilegeCollection = new ArrayList<>();

    /**
     * String and list setters reject null, so fields set this way stay non-null.
     */
    public final void setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "<set-?>");
        this.authToken = authToken;
    }

    public final void setBindList(ArrayList<Integer> bindList) {
        Intrinsics.checkNotNullParameter(bindList, "<set-?>");
        this.bindList = bindList;
    }

    public final void setIconUrl(String iconUrl) {
        Intrinsics.checkNotNullParameter(iconUrl, "<set-?>");
        this.iconUrl = iconUrl;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setPrivilegeCollection(List<Privilege> privilegeCollection) {
        Intrinsics.checkNotNullParameter(privilegeCollection, "<set-?>");
        this.privilegeCollection = privilegeCollection;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Shows authToken, nickname, iconUrl and privileges but leaves out userId and bindList.
        return "LoginInfoBean(authToken='" + this.authToken + "', nickname='" + this.nickname + "', iconUrl='" + this.iconUrl + "', privilegeCollection=" + this.privilegeCollection + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.authToken);
        parcel.writeString(this.userId);
        parcel.writeString(this.nickname);
        parcel.writeString(this.iconUrl);
        // writeList records each element's type with its value. The reader must use the same
        // order, the two string-then-list groups as written here.
        parcel.writeList(this.bindList);
        parcel.writeList(this.privilegeCollection);
    }

    public LoginInfoBean(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // String.valueOf maps a null read to the string "null", so the four strings are never null
        // after unparceling.
        this.authToken = String.valueOf(parcel.readString());
        this.userId = String.valueOf(parcel.readString());
        this.nickname = String.valueOf(parcel.readString());
        this.iconUrl = String.valueOf(parcel.readString());
        // Appends into the list created by the field initializer, so the list holds only parceled
        // elements because this() has just made it empty.
        parcel.readList(this.bindList, IntCompanionObject.class.getClassLoader());
        parcel.readList(this.privilegeCollection, Privilege.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory Android looks up to rebuild LoginInfoBean; null is only the marker argument.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public final static class CREATOR implements Parcelable.Creator<LoginInfoBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public LoginInfoBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LoginInfoBean(parcel);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller alter this bean.
     */
    public final ArrayList<Integer> getBindList() {
        return this.bindList;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final List<Privilege> getPrivilegeCollection() {
        return this.privilegeCollection;
    }

    public final String getUserId() {
        return this.userId;
    }

}
