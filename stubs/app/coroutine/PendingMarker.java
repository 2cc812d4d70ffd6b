// Stand-in for kotlinx.coroutines' COMPLETING_WAITING_CHILDREN marker as R8 named it.
package app.coroutine;

public final class PendingMarker {
    public static final PendingMarker PENDING = new PendingMarker();

    private PendingMarker() {
    }
}
