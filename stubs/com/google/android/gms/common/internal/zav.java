// Stand-in for Play services' resolve-account response: b the account accessor binder, c its connection result.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public IBinder b;
    public ConnectionResult c;
}
