// Stand-in for an SDK event callback: an event code and its object.
package app.event;

public interface EventListener {
    void onEvent(int code, Object obj);
}
