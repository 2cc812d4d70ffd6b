// Stand-in for Play services' IAccountAccessor proxy over a remote binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public final class zzw implements IAccountAccessor {
    private final IBinder remote;

    public zzw(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
