/*
 * Mutable Parcelable outcome of a third-party login: a numeric code, a message that starts as an
 * empty string, and a LoginThirdBean. They are written in that order, and the bean is nested
 * through writeParcelable with the same flags.
 */
package com.drasavel.baseframework.user;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class LoginThirdResult implements Parcelable {
    public static final app.login3.LoginThirdResultCreator CREATOR = new app.login3.LoginThirdResultCreator();

    public int code;
    public String message = "";
    public LoginThirdBean bean;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter(parcel, "parcel");
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeParcelable(bean, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
