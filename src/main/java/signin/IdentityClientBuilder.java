/*
 * Builds the Play services client for its Api. Method b casts the given options to zbp, then
 * returns a new zbaz made from the context, looper, client settings and the connection and failure
 * callbacks.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbp;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbaz;

public final class IdentityClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any type other than zbp make this cast throw ClassCastException; null passes.
        zbp typedOptions = (zbp) apiOptions;
        // Each invocation constructs a separate client; the builder keeps no state.
        return new zbaz(
                context,
                looper,
                clientSettings,
                connectionCallbacks,
                onConnectionFailedListener);
    }
}
