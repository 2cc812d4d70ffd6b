// Stand-in for the shared base of Play services' auth API clients: keeps what it was built with; disconnect drops nothing remote.
package com.google.android.gms.internal.auth_api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public class zbBaseClient implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings clientSettings;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener failedListener;

    public zbBaseClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    /**
     * Empty here, while a Play services GmsClient unbinds from its service on disconnect.
     */
    @Override
    public void disconnect() {
    }
}
