// Stand-in for the Tencent open SDK's UIListenerManager under its R8 name: the listeners kept per SDK action.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

import openapi.IUiListener;

public final class y_2 {
    private static final y_2 INSTANCE = new y_2();
    private final Map<String, IUiListener> listeners = new HashMap<>();

    private y_2() {
    }

    public static y_2 a() {
        return INSTANCE;
    }

    /** The listener kept for the action, removed as it is handed out; null when none. */
    public synchronized IUiListener b(String action) {
        return listeners.remove(action);
    }
}
