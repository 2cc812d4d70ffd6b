// Stand-in for the QQ user-info listener: a QQ profile ends in a login success with the open id, an error in the failure result.
package qqcallback;

import com.blankj.utilcode.util.q_2;
import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.baseframework.user.LoginThirdResult;

import org.json.JSONObject;

import app.login3.LoginCallback;
import app.login3.LoginThirdResultCreator;
import openapi.IUiListener;
import qqauth.QQToken;

public final class UserInfoCallbackImpl implements IUiListener {
    private final LoginCallback callback;
    private final QQToken token;

    public UserInfoCallbackImpl(LoginCallback callback, QQToken token) {
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject();
        LoginThirdBean bean = new LoginThirdBean(0, String.valueOf(token.openId),
                json.optString("nickname", ""), json.optString("figureurl_qq_2", ""));
        callback.handleLoginResult(LoginThirdResultCreator.successResult(bean));
    }

    @Override
    public void onError(q_2 error) {
        LoginThirdResult result = new LoginThirdResult();
        result.code = 2;
        result.message = error != null && error.errorMessage != null ? error.errorMessage : "";
        callback.handleLoginResult(result);
    }

    @Override
    public void onCancel() {
        LoginThirdResult result = new LoginThirdResult();
        result.code = 3;
        callback.handleLoginResult(result);
    }
}
