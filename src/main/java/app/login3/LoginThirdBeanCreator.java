package app.login3;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavel.baseframework.user.LoginThirdBean;

public final class LoginThirdBeanCreator implements Parcelable.Creator {
    @Override
    public LoginThirdBean createFromParcel(Parcel parcel) {
        // The parcel holds the int first and then three strings, the order LoginThirdBean writes.
        int platform = parcel.readInt();
        // Missing strings are read back as empty strings
        String first = parcel.readString();
        String second = parcel.readString();
        String third = parcel.readString();
        return new LoginThirdBean(
                platform,
                first == null ? "" : first,
                second == null ? "" : second,
                third == null ? "" : third
        );
    }

    @Override
    public LoginThirdBean[] newArray(int size) {
        return new LoginThirdBean[size];
    }
}
