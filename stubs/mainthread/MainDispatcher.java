// Stand-in for the Android main dispatcher factory that kotlinx.coroutines loads as a service.
package mainthread;

import kotlinx.coroutines.internal.i_2;

public final class MainDispatcher implements i_2 {
    public MainDispatcher() {
    }
}
