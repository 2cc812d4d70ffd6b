// Stand-in for Huawei HMS analytics: one instance per process, nothing is sent.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    private static HiAnalytics instance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalytics();
        }
        return instance;
    }
}
