package app.login3;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavel.baseframework.user.LoginThirdBean;

public final class LoginThirdBeanCreator implements Parcelable.Creator {
    @Override
    public LoginThirdBean createFromParcel(Parcel parcel) {
        // Missing strings are read back as empty strings
        String first = parcel.readString();
        String second = parcel.readString();
        String third = parcel.readString();
        // The parcel holds three strings and then an int, although the int goes first in the
        // constructor. The writer must follow this order.
        return new LoginThirdBean(
                parcel.readInt(),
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
