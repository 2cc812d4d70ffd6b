// Stand-in for an XXPermissions helper (R8-renamed): hands granted permissions to the callback.
package grant;

import app.permission.PermissionCallback;

import java.util.ArrayList;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static void dispatchGranted(ArrayList granted, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(granted, all);
        }
    }
}
