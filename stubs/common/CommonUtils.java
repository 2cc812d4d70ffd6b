// Stand-in for the minified window / channel helpers the base classes call (status bar, navigation bar, APK channel).
package common;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Transparent status bar with dark icons. */
    public static void applyStatusBarStyle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** White navigation bar. */
    public static void applyNavigationBarStyle(Window window) {
        window.setNavigationBarColor(Color.WHITE);
    }

    /** Lays the content out behind the status bar. */
    public static void applyWindowLayout(Window window) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** The channel JSON a channel-packed APK carries as its zip comment; null when there is none. */
    public static String readChannelJson(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apkFile)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
