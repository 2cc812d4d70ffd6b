// Stand-in for the Tencent open SDK's report centre (no report service here): reports are logged only.
package report;

import android.util.Log;

public final class ShareReporter {
    private static final ShareReporter INSTANCE = new ShareReporter();

    private ShareReporter() {
    }

    public static ShareReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, String event, String openId, String code, long time, String detail) {
        Log.i("ShareReporter", event + " " + code + " " + detail);
    }
}
