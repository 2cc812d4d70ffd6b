// Stand-in for Play services' ConnectionResult under its R8 member names: b error code, c resolution, l() success, i() has resolution.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int b;
    public final PendingIntent c;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.b = errorCode;
        this.c = resolution;
    }

    public boolean l() {
        return b == 0;
    }

    public boolean i() {
        return b != 0 && c != null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + ", resolution=" + c + "}";
    }
}
