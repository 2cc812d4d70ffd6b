// Stand-in for the device-id SDK's reflective id source (Xiaomi's IdProvider): unset here, so no id is read this way.
package app.identifier;

import java.lang.reflect.Method;

public final class IdReflection {
    public static Class<?> targetClass;
    public static Object target;
    public static Method idMethod;

    private IdReflection() {
    }
}
