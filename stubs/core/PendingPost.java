// Stand-in for EventBus's pending post: one event waiting for delivery.
package core;

public final class PendingPost {
    public final Object event;

    public PendingPost(Object event) {
        this.event = event;
    }
}
