// Stand-in for the QQ open SDK's auth agent (the SDK is not here): a login reports that QQ is not installed.
package qqauth;

import android.app.Activity;

import com.blankj.utilcode.util.q_2;

import openapi.IUiListener;

public final class AuthProvider {
    public final QQToken token;

    public AuthProvider(QQToken token) {
        this.token = token;
    }

    public int login(Activity activity, IUiListener listener) {
        listener.onError(new q_2(-6, 0, "QQ is not installed", null));
        return -1;
    }
}
