// Stand-in for the Tencent open SDK's HTTP helper (the QQ open API is not here): a request fails at once.
package network;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.q_2;

import openapi.IUiListener;
import qqauth.QQToken;

public final class UrlParamUtils {
    private UrlParamUtils() {
    }

    public static void sendRequest(QQToken token, Context context, String path, Bundle params, String method,
            android.support.v4.media.session.j_2 listener) {
        Object target = listener.c;
        if (target instanceof IUiListener) {
            ((IUiListener) target).onError(new q_2(-3, 0, "QQ open API is not available", path));
        }
    }
}
