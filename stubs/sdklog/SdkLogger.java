// Stand-in for the Tencent open SDK's SLog: writes to android.util.Log.
package sdklog;

import android.util.Log;

public final class SdkLogger {
    private static final SdkLogger INSTANCE = new SdkLogger();

    public static SdkLogger getInstance() {
        return INSTANCE;
    }

    public void log(int level, String tag, String message, Throwable throwable) {
        Log.println(level <= 2 ? Log.VERBOSE : level, tag, message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }

    public static void log(String tag, String message) {
        Log.v(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void exception(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void verbose(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    public static void trace(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
