/*
 * Picks a media browser implementation by platform API level once, at construction, and keeps it
 * in impl for the object's lifetime.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import browser.ConnectionCallback;

public final class MediaBrowserImplSelector {
    /**
     * Evaluated once when the class loads; 3 is Log.DEBUG, so later changes to the tag's log level
     * are not seen.
     */
    public static final boolean DEBUG = Log.isLoggable((String)"MediaBrowserCompat", (int)3);
    /**
     * Declared as d_2, so e_2 has to be a subtype of d_2 for the API 26 branch to compile.
     */
    public final d_2 impl;

    public MediaBrowserImplSelector(Context context, ComponentName componentName, ConnectionCallback callback) {
        // API 26 and above use e_2; older levels use d_2.
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new e_2(context, componentName, callback);
        } else {
            this.impl = new d_2(context, componentName, callback);
        }
    }
}
