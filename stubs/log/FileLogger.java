// Stand-in for the minified file logger the application starts: init names its log tag.
package log;

import android.util.Log;

public final class FileLogger {
    private static String tag = "FileLogger";

    private FileLogger() {
    }

    public static void init(String logTag) {
        tag = logTag;
        Log.i(tag, "logger ready");
    }
}
