// Stand-in for Huawei HMS analytics tools: the debug log switch.
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    public static boolean logEnabled;

    private HiAnalyticsTools() {
    }

    public static void enableLog() {
        logEnabled = true;
    }
}
