// Stand-in for a sign-in provider whose SDK is not here (Google, Huawei): every login ends in the failure result.
package com.drasavel.thirdlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.drasavel.baseframework.user.ILoginThird;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.baseframework.user.LoginThirdResult;
import com.drasavel.math.R;

import app.login3.LoginCallback;
import app.login3.LoginThirdResultCreator;
import checks.Checks;

/**
 * Login calls back at once with code 2 and the txt_login_fail text instead of running an SDK
 * sign-in; init, logout, share and onActivityResult do nothing.
 */
public abstract class UnavailableLogin implements ILoginThird {
    @Override
    public void init(Context context) {
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        loginFail(callback, null);
    }

    @Override
    public void logout(Activity activity) {
    }

    @Override
    public void share(Activity activity, int platform, Bitmap bitmap, String friendName) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, LoginCallback callback) {
    }

    @Override
    public LoginThirdResult getLoginFail() {
        LoginThirdResult result = new LoginThirdResult();
        result.code = 2;
        result.message = Checks.getAppContext().getString(R.string.txt_login_fail);
        return result;
    }

    @Override
    public void loginSuccess(LoginCallback callback, LoginThirdBean bean) {
        callback.handleLoginResult(LoginThirdResultCreator.successResult(bean));
    }

    @Override
    public void loginFail(LoginCallback callback, LoginThirdResult result) {
        callback.handleLoginResult(result == null ? getLoginFail() : result);
    }
}
