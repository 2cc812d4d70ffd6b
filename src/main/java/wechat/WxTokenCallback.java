package wechat;

import app.login.LoginHelper;

import com.drasavel.baseframework.user.LoginThirdBean;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.WechatAccessTokenBean;

/**
 * The answer to the WeChat code exchange: with an access token the user is signed in with the
 * WeChat openid (platform 1); otherwise the login result listener hears failure (code 2).
 */
public final class WxTokenCallback extends SimpleObservable<ResponseObject<WechatAccessTokenBean>> {
    public final int platform;

    public WxTokenCallback(int platform) {
        this.platform = platform;
    }

    @Override
    public void onNext(ResponseObject<WechatAccessTokenBean> response) {
        WechatAccessTokenBean token = response == null ? null : response.getData();
        if (token == null || token.getErrcode() != 0 || token.getOpenid() == null) {
            fail();
            return;
        }
        LoginHelper.submitQuickLogin(new LoginThirdBean(platform, token.getOpenid(), "WeChat", ""));
    }

    @Override
    public void onError(Throwable e) {
        fail();
    }

    private static void fail() {
        if (LoginHelper.resultCallback != null) {
            LoginHelper.resultCallback.onResult(0, 2, null);
        }
    }
}
