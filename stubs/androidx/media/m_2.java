// Stand-in for MediaBrowserServiceCompat's remove-subscription / get-item request (R8 name m_2).
package androidx.media;

public final class m_2 extends ServiceRequest {
    public m_2(o_2 stub, o_2 reply, String mediaId, Object target, int kind) {
        super(stub, reply, mediaId, target, kind);
    }
}
