/*
 * Weakly holds a ConnectionAllocator, keeping a strong owner object alongside the reference.
 */
package app.net.connection;

import java.lang.ref.WeakReference;

public final class AllocationReference extends WeakReference<ConnectionAllocator> {
    public final Object owner;

    public AllocationReference(ConnectionAllocator referent, Object owner) {
        super(referent);
        this.owner = owner;
    }
}
