// Stand-in for Play services' GoogleApiAvailability (R8 names): Play services are never present here, so c() answers SERVICE_MISSING (1).
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class GoogleApiAvailability {
    public static final int SERVICE_MISSING = 1;

    /** Availability status of Play services for the context. */
    public int c(Context context) {
        return SERVICE_MISSING;
    }

    /** The intent that resolves the status: the store page of Play services. */
    public Intent a(Context context, int status, String tracking) {
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")).setPackage("com.android.vending");
    }

    /** Shows the error notification for the status; the last prompt is kept. */
    public void h(Context context, int status, PendingIntent resolution) {
        lastStatus = status;
        lastResolution = resolution;
    }

    public int lastStatus;
    public PendingIntent lastResolution;
}
