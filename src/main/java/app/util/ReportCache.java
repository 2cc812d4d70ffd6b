package app.util;

import android.content.Context;

/** Stat events waiting for upload, kept by event id until an upload succeeds. */
public final class ReportCache {
    private static final String PREFS = "report_cache";

    private ReportCache() {
    }

    public static void put(Context context, String eventId, String parameters) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(eventId, parameters).apply();
    }

    public static void remove(Context context, String eventId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(eventId).apply();
    }
}
