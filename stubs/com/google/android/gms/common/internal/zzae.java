// Stand-in for Play services' IGoogleCertificatesApi proxy over a remote binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public final class zzae implements zzag {
    private final IBinder remote;

    public zzae(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
