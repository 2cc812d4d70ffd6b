// Stand-in for the minified FragmentManager's static logging check: C(level) tells whether that log level is on (it is off, as in a release build).
package androidx.fragment.app;

import android.util.Log;

public final class u0_2 {
    private u0_2() {
    }

    public static boolean C(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
