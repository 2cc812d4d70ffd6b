// Stand-in for the Tencent open SDK's SystemUtils: package and version lookups of QQ and the request-code actions.
package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppDispatcher {
    private AppDispatcher() {
    }

    public static String getApkPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    /** The SDK action of an activity request code; null for codes it does not know. */
    public static String getAction(int requestCode) {
        switch (requestCode) {
            case 11101:
                return "action_login";
            case 10103:
                return "action_share";
            case 10104:
                return "action_share_qzone";
            default:
                return null;
        }
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares the installed QQ's version with the given one; -1 when QQ is not installed. */
    public static int compareAppVersion(Context context, String version) {
        return compareVersion(getPackageInfo(context, "com.tencent.mobileqq"), version);
    }

    public static int compareVersion(PackageInfo info, String version) {
        if (info == null || info.versionName == null) {
            return -1;
        }
        String[] have = info.versionName.split("\\.");
        String[] want = version.split("\\.");
        for (int i = 0; i < Math.max(have.length, want.length); i++) {
            int a = i < have.length ? parse(have[i]) : 0;
            int b = i < want.length ? parse(want[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
