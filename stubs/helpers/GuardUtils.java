// Stand-in for utilcode's AppUtils/IntentUtils under an invented name: app foreground check and launch intent.
package helpers;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;

public final class GuardUtils {
    private GuardUtils() {
    }

    public static boolean isAppForeground(String packageName) {
        return AppUtils.isAppForeground(packageName);
    }

    public static Intent getLaunchIntent(String packageName) {
        return IntentUtils.getLaunchAppIntent(packageName);
    }
}
