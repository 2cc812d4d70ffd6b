// Stand-in for MediaBrowserCompat (R8 name j_2): b is its debug-logging flag.
package android.support.v4.media;

import android.util.Log;

public final class j_2 {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);

    private j_2() {
    }
}
