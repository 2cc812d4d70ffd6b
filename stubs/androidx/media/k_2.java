// Stand-in for MediaBrowserServiceCompat's connect / register request (R8 name k_2).
package androidx.media;

import android.os.Bundle;

public final class k_2 extends ServiceRequest {
    public k_2(o_2 stub, o_2 reply, String packageName, int pid, int uid, Bundle rootHints, int kind) {
        super(stub, reply, packageName, pid, uid, rootHints, kind);
    }
}
