// Stand-in for the QQ open SDK's Tencent session (the SDK is not here): QQ counts as not installed and logins fail.
package openapi;

import android.content.Context;

import auth.AuthAgent;

import qqauth.QQToken;
import qqcore.QQAuth;

public final class TokenSession {
    public String authorities;
    public final QQAuth auth;

    private TokenSession() {
        QQToken token = new QQToken();
        this.auth = new QQAuth(new AuthAgent(token), token);
    }

    public static TokenSession create(Context context) {
        return new TokenSession();
    }

    public static boolean isQQInstalled(Context context) {
        return false;
    }

    public boolean isLoggingIn() {
        return false;
    }

    public void logout() {
        ((QQToken) auth.token).accessToken = null;
        ((QQToken) auth.token).openId = null;
    }

    public void setOpenId(String openId) {
        ((QQToken) auth.token).openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        ((QQToken) auth.token).accessToken = accessToken;
    }
}
