/*
 * ARouter provider for third-party sign-in and sharing. login reports through a LoginCallback, and
 * onActivityResult takes the activity result together with that callback. loginSuccess and
 * loginFail hand a LoginThirdBean or LoginThirdResult to a callback, and getLoginFail supplies a
 * failure result.
 */
package com.drasavel.baseframework.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.login3.LoginCallback;

public interface ILoginThird extends IProvider {
    @Override
    void init(Context context);

    void login(Activity activity, LoginCallback callback);

    void logout(Activity activity);

    void share(Activity activity, int platform, Bitmap bitmap, final String friendName);

    void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, LoginCallback callback);

    LoginThirdResult getLoginFail();

    void loginSuccess(LoginCallback callback, LoginThirdBean bean);

    void loginFail(LoginCallback callback, LoginThirdResult result);
}
