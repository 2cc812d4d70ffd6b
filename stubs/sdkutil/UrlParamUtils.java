// Stand-in for the Tencent open SDK's URL query encoder.
package sdkutil;

import android.net.Uri;
import android.os.Bundle;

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
}
