// Stand-in for the Tencent open SDK's BaseApi: the session token, the page URL it opens and the request parameters of a QQ open API call.
package shareapi;

import android.os.Bundle;

import qqauth.QQToken;

public class ParamsProvider {
    public static boolean channelLogin;
    public final QQToken token;
    public String url;

    public ParamsProvider(QQToken token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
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
