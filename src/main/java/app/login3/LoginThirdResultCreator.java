/*
 * Builds LoginThirdResult objects, either as a local success wrapper around a bean or by
 * rebuilding one from a Parcel. createFromParcel reads an int code, a string message and then a
 * nested LoginThirdBean, so the data must have been written in that same order.
 */
package app.login3;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.baseframework.user.LoginThirdResult;
import com.drasavel.math.R;

import res.ResourceUtils;

public final class LoginThirdResultCreator implements Parcelable.Creator {
    public static LoginThirdResult successResult(LoginThirdBean ltb) {
        LoginThirdResult loginThirdResult = new LoginThirdResult();
        // Code 0 marks success, and the message text comes from the app's string resources.
        loginThirdResult.code = 0;
        BaseApplication application = BaseApplication.instance;
        loginThirdResult.message = ResourceUtils.getString(R.string.txt_login_success, "getString(...)");
        loginThirdResult.bean = ltb;
        return loginThirdResult;
    }

    @Override
    public LoginThirdResult createFromParcel(Parcel parcel) {
        LoginThirdResult loginThirdResult = new LoginThirdResult();
        loginThirdResult.code = parcel.readInt();
        String message = parcel.readString();
        // A null message is kept as an empty string rather than null.
        loginThirdResult.message = message == null ? "" : message;
        // API 33 added the type-checked readParcelable overload, and the class-loader-only form is
        // deprecated from then on, so older devices take the else branch.
        if (Build.VERSION.SDK_INT >= 33) {
            Object parcelable = parcel.readParcelable(
                    LoginThirdBean.class.getClassLoader(),
                    LoginThirdBean.class
            );
            loginThirdResult.bean = (LoginThirdBean) parcelable;
        } else {
            loginThirdResult.bean = (LoginThirdBean) parcel.readParcelable(LoginThirdBean.class.getClassLoader());
        }
        return loginThirdResult;
    }

    @Override
    public LoginThirdResult[] newArray(int size) {
        return new LoginThirdResult[size];
    }
}
