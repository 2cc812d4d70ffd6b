// Stand-in for a Play services auth API client (sign-in / identity); the work is not rebuilt.
package com.google.android.gms.internal.auth_api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class zbw extends zbBaseClient {
    public zbw(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener failedListener) {
        super(context, looper, clientSettings, connectionCallbacks, failedListener);
    }
}
