// Stand-in for the main-thread dispatcher service loaded through dispatch.Dispatcher.
package mainthread;

import dispatch.Dispatcher;

public final class MainThreadDispatcher implements Dispatcher {
    public MainThreadDispatcher() {
    }
}
