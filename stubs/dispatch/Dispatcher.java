// Stand-in for a minified main-thread dispatcher service type.
package dispatch;

public interface Dispatcher {
}
