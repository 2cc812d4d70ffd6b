// Stand-in for ARouter's LogisticsCenter (init, completion) merged with its string helpers; init registers the app's route tables with the real ARouter 1.5.2 and starts it.
package routing;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.concurrent.ThreadPoolExecutor;

public final class GuardUtils {
    /**
     * The route tables the annotation processor wrote for each module; no dex scan finds them on
     * a JVM host, so they are registered by name as ARouter's register plugin would.
     */
    public static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$ThirdLogin",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$ThirdLogin",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$user",
    };

    private static boolean started;

    private GuardUtils() {
    }

    public static synchronized void init(Context context, ThreadPoolExecutor executor) {
        if (started) {
            return;
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables could not be registered", e);
        }
        ARouter.init((Application) context.getApplicationContext());
        started = true;
    }

    public static void completePostcard(Postcard postcard) {
        LogisticsCenter.completion(postcard);
    }

    public static boolean isEmpty(CharSequence value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean isSpace(String value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }
}
