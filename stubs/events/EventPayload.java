// Stand-in for Play transport's TransportContext holder (R8-renamed): the instance the module provides.
package events;

public final class EventPayload {
    public static EventPayload instance;
}
