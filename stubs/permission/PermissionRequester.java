// Stand-in for XXPermissions' request launcher (R8-renamed): asks the system and reports grants and denials to the interceptor.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequester {
    private static final AtomicInteger KEYS = new AtomicInteger();

    private PermissionRequester() {
    }

    public static void request(Activity activity, PermissionCallback callback, PermissionInterceptor interceptor, ArrayList permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (Object permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add((String) permission);
            }
        }
        if (missing.isEmpty()) {
            interceptor.onGranted(activity, permissions, new ArrayList<>(permissions), true, callback);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_requester_" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    ArrayList<String> granted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    for (Object permission : permissions) {
                        String name = (String) permission;
                        if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(name);
                        } else {
                            denied.add(name);
                        }
                    }
                    if (!granted.isEmpty()) {
                        interceptor.onGranted(activity, permissions, granted, denied.isEmpty(), callback);
                    }
                    if (!denied.isEmpty()) {
                        // The never flag is always false in this stub, whereas XXPermissions
                        // reports whether a denial is permanent, so a never-ask-again denial never
                        // reaches the interceptor.
                        interceptor.onResult(activity, permissions, denied, false, callback);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }
}
