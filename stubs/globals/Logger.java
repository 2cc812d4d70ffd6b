// Stand-in for the Tencent open SDK's Global holder: the application context it was given (null until set).
package globals;

import android.content.Context;

public final class Logger {
    public static Context context;

    private Logger() {
    }
}
