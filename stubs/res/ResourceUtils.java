// Stand-in for the decompiled helper class R8 merged several helpers into: string resources (with Kotlin's null-check message), Kotlin string-template joins, and the XXPermissions granted hand-off.
package res;

import app.image.loader.AppContextHolder;
import app.permission.PermissionCallback;

import java.util.ArrayList;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The app's string for id; expression names the call for the null check. */
    public static String getString(int id, String expression) {
        String value = AppContextHolder.getContext().getString(id);
        checks.Checks.checkExpressionValueIsNotNull(value, expression);
        return value;
    }

    public static String getStringRes(int id, String expression) {
        return getString(id, expression);
    }

    /** Concatenates the parts, as a Kotlin string template does. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static void dispatchGranted(ArrayList granted, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(granted, all);
        }
    }
}
