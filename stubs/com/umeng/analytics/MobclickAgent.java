// Stand-in for Umeng's MobclickAgent: events are kept in memory, nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    /**
     * The values map is dropped here; only the event id is recorded.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        events.add(eventId);
    }

    public static boolean catchUncaughtExceptions;

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
