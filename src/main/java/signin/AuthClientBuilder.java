/*
 * Tells the Play services Api how to build its client. Method b receives the context, looper,
 * client settings, options and callbacks. It casts the options to zbc and returns a new zbw built
 * from the context, looper, settings and both callbacks.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbw;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException if options of another type reach this builder; a null
        // options value passes the cast.
        zbc typedOptions = (zbc) apiOptions;
        // A new client object is made on every call; nothing is cached by the builder.
        return new zbw(
                context,
                looper,
                clientSettings,
                connectionCallbacks,
                onConnectionFailedListener);
    }
}
