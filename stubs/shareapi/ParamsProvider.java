// Stand-in for the Tencent open SDK's BaseApi: the request parameters of a QQ open API call for a token.
package shareapi;

import android.os.Bundle;

import qqauth.QQToken;

public class ParamsProvider {
    public static boolean channelLogin;
    public final QQToken token;

    public ParamsProvider(QQToken token) {
        this.token = token;
    }

    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putString("format", "json");
        bundle.putString("oauth_consumer_key", "YOUR_QQ_APP_ID");
        if (token.accessToken != null) {
            bundle.putString("access_token", token.accessToken);
        }
        if (token.openId != null) {
            bundle.putString("openid", String.valueOf(token.openId));
        }
        return bundle;
    }
}
