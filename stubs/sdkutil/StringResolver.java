// Stand-in for the Tencent open SDK's server-string resolver: the default text is used as it is.
package sdkutil;

import android.content.Context;

public final class StringResolver {
    private static final StringResolver INSTANCE = new StringResolver();

    public static StringResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(Context context, String defaultValue) {
        return defaultValue;
    }
}
