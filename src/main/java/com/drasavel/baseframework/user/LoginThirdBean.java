/*
 * Parcelable value holding a third-party account's platform code, user id, nickname and avatar
 * URL. The constructor runs the three strings through Checks.checkParameter and then stores them
 * in final fields. writeToParcel writes all four values for the CREATOR declared here to read
 * back.
 */
package com.drasavel.baseframework.user;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public class LoginThirdBean implements Parcelable {
    public static final app.login3.LoginThirdBeanCreator CREATOR = new app.login3.LoginThirdBeanCreator();

    public final int platform;

    public final String userId;

    public final String nickname;

    public final String avatarUrl;


    /**
     * The parameters id and name land in userId and nickname.
     */
    public LoginThirdBean(
            final int platform,
            final String id,
            final String name,
            final String avatarUrl
    ) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(name, "name");
        Checks.checkParameter(avatarUrl, "avatarUrl");
        this.platform = platform;
        this.userId = id;
        this.nickname = name;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Writes in the fixed order platform, userId, nickname, avatarUrl. LoginThirdBeanCreator must
     * read the values back in this same order, or every field after a mismatch is shifted.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter(parcel, "parcel");
        parcel.writeInt(platform);
        parcel.writeString(userId);
        parcel.writeString(nickname);
        parcel.writeString(avatarUrl);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
