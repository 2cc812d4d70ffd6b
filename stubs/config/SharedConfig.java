// Stand-in for kotlin.Lazy as R8 named it (lazy { ... } holders): getValue() runs the initializer once.
package config;

import kotlin.jvm.functions.Function0;

public final class SharedConfig {
    private Function0<?> initializer;
    private Object value;
    private boolean initialized;

    public SharedConfig(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }
}
