// Stand-in for Play services' certificate binder interface: f the hash, j the wrapped bytes.
package com.google.android.gms.common.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzaa {
    int f() throws RemoteException;

    IObjectWrapper j() throws RemoteException;
}
