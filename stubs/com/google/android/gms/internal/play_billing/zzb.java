// Stand-in for Play Billing's internal logging helper: a is its log level constant.
package com.google.android.gms.internal.play_billing;

public final class zzb {
    public static final int a = 5;

    private zzb() {
    }

    /** The response code a service bundle carries (0 when there is none). */
    public static int a(android.os.Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The debug message a service bundle carries. */
    public static String c(android.os.Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
