// Stand-in for the Tencent open SDK's AuthAgent (the SDK is not here): app id and key, the activity its UI opens from (a weak reference); a login reports that QQ is not installed.
package auth;

import android.app.Activity;

import com.blankj.utilcode.util.q_2;

import java.lang.ref.Reference;

import openapi.IUiListener;
import qqauth.QQToken;
import shareapi.ParamsProvider;

public class AuthAgent extends ParamsProvider {
    public static final String NAME = "com.tencent.open.agent.AgentActivity";
    public static String appId;
    public static String appKey;
    public Reference activityRef;

    public AuthAgent(QQToken token) {
        super(token);
    }

    public int login(Activity activity, IUiListener listener) {
        listener.onError(new q_2(-6, 0, "QQ is not installed", null));
        return -1;
    }
}
