// Stand-in for the Alipay / Tencent SDK loggers (R8 merged): d and e log, context is the SDK's application context.
package logging;

import android.content.Context;
import android.util.Log;

public final class Logger {
    public static Context context;

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(Throwable throwable) {
        Log.e("mspl", "", throwable);
    }
}
