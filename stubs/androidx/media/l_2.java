// Stand-in for MediaBrowserServiceCompat's disconnect / unregister request (R8 name l_2).
package androidx.media;

public final class l_2 extends ServiceRequest {
    public l_2(o_2 stub, o_2 reply, int kind) {
        super(stub, reply, kind);
    }
}
