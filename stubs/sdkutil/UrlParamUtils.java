// Stand-in for the Tencent open SDK's HTTP helper: the URL query encoder, and requests to the QQ open API (not here), which fail at once.
package sdkutil;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.q_2;

import openapi.IUiListener;
import qqauth.QQToken;

public final class UrlParamUtils {
    private UrlParamUtils() {
    }

    public static String encodeParams(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(value)));
        }
        return builder.toString();
    }

    public static void sendRequest(QQToken token, Context context, String path, Bundle params, String method,
            android.support.v4.media.session.j_2 listener) {
        Object target = listener.c;
        if (target instanceof IUiListener) {
            ((IUiListener) target).onError(new q_2(-3, 0, "QQ open API is not available", path));
        }
    }
}
