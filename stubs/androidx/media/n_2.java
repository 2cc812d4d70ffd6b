// Stand-in for MediaBrowserServiceCompat's add-subscription / search / custom-action request (R8 name n_2).
package androidx.media;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

/**
 * Running it does nothing here, unlike the library's request, which does the work.
 */
public final class n_2 extends ServiceRequest {
    public n_2(o_2 stub, o_2 reply, String mediaId, IBinder token, Bundle options) {
        super(stub, reply, mediaId, token, options);
    }

    public n_2(o_2 stub, o_2 reply, String query, Bundle extras, ResultReceiver receiver, int kind) {
        super(stub, reply, query, extras, receiver, kind);
    }
}
