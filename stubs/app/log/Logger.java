// Stand-in for the Alipay SDK's logger as R8 named it.
package app.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e("Logger", String.valueOf(throwable), throwable);
    }
}
