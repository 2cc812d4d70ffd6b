// Stand-in for Umeng's UMConfigure: analytics setup is recorded, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean logEnabled;
    public static boolean preInitialized;
    public static boolean initialized;
    public static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channelName) {
        preInitialized = true;
        channel = channelName;
    }

    /**
     * The key, device type and push secret are ignored here, while the library uses them to start
     * reporting.
     */
    public static void init(Context context, String appKey, String channelName, int deviceType, String pushSecret) {
        initialized = true;
        channel = channelName;
        if (logEnabled) {
            Log.i("UMConfigure", "init " + channelName);
        }
    }
}
