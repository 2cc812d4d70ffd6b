// Stand-in for the device-id SDK's reflection cache: ActivityThread.currentApplication once looked up.
package app.reflect;

import java.lang.reflect.Method;

public final class Logger {
    public static Method currentApplicationMethod;

    private Logger() {
    }
}
