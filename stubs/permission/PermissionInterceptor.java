// Stand-in for XXPermissions' OnPermissionInterceptor (R8-renamed): starts a request and hands its grants and denials on.
package permission;

import android.app.Activity;

import app.permission.PermissionCallback;

import java.util.ArrayList;

public interface PermissionInterceptor {
    void onPrepare(Activity activity, ArrayList permissions, PermissionCallback callback);

    void onGranted(Activity activity, ArrayList permissions, ArrayList granted, boolean all, PermissionCallback callback);

    void onResult(Activity activity, ArrayList permissions, ArrayList denied, boolean never, PermissionCallback callback);
}
