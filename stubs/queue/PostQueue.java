// Stand-in for EventBus's pending-post queue (first in, first out).
package queue;

import java.util.ArrayDeque;

import core.PendingPost;

public final class PostQueue {
    private final ArrayDeque<PendingPost> posts = new ArrayDeque<>();

    public PostQueue(int kind, int flags) {
    }

    public synchronized PendingPost poll() {
        return posts.poll();
    }
}
