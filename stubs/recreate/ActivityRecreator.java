// Stand-in for AppCompat's ActivityRecreator: the ActivityThread stop methods it looks up by reflection (null when absent).
package recreate;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Method performStopActivity3ParamsMethod = find(3);
    public static final Method performStopActivity2ParamsMethod = find(2);

    private ActivityRecreator() {
    }

    private static Method find(int params) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Method method = params == 3
                    ? thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
