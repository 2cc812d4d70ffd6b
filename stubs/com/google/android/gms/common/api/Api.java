// Stand-in for Play services' Api: its options, client and client-builder types (b builds a client).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    private Api() {
    }

    public interface ApiOptions {
    }

    /**
     * Only disconnect here; Play services' Client also declares connect, isConnected and more.
     */
    public interface Client {
        void disconnect();
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client b(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions,
                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener);
    }
}
