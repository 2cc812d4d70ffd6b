// Stand-in for the Alipay SDK's event log: records an event for a page in the Android log.
package app.util;

import android.util.Log;

import biz.PageInfo;

public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(PageInfo page, String category, String name, String detail) {
        Log.i("mspl", category + "," + name + "," + detail);
    }
}
