// Stand-in for the EventBus's async delivery side: a pending post is handed to the real bus.
package core;

public class EventBus {
    public void deliver(PendingPost post) {
        org.greenrobot.eventbus.EventBus.getDefault().post(post.event);
    }
}
