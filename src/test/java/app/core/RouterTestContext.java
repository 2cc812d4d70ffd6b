package app.core;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * The router is started once per process (BaseApplication.initARouter); Robolectric makes a new
 * Application for each test in the same JVM, so tests point the started router at this test's one.
 */
public final class RouterTestContext {
    private RouterTestContext() {
    }

    public static void useCurrentApplication() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
            set(LogisticsCenter.class, "mContext", app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ARouterConfig.context = app;
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
