// Stand-in for XXPermissions' settings-intent helper: the screen where the denied permissions can be allowed.
package app.permission;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.util.BillingErrorFactory;

public final class PermissionIntents {
    private PermissionIntents() {
    }

    /** The runtime permissions the app asks for are all allowed on the app's details screen. */
    public static Intent getPermissionSettingsIntent(Activity activity, List<?> deniedPermissions) {
        return BillingErrorFactory.createSettingsIntent(activity);
    }
}
