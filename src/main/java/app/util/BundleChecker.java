package app.util;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class BundleChecker {

    private BundleChecker() {
    }

    /** Clears the focus inside view (no cursor or focus highlight in a capture taken next). */
    public static void prepareForCapture(android.view.View view) {
        android.view.View focused = view.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Draws view into a new bitmap of its laid-out size (measured first when it has none). */
    public static android.graphics.Bitmap viewToBitmap(android.view.View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** The first locale of the configuration. */
    @SuppressWarnings("deprecation")
    public static Locale getLocale(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /** Gives the bundle this app's class loader before its parcelables are read (media browser messages). */
    public static void check(android.os.Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(BundleChecker.class.getClassLoader());
        }
    }

    /** Pay SDK statistics, kept in the Android log: an info line for the session. */
    public static void logInfo(biz.BizSession session, String category, String name, String detail) {
        android.util.Log.i("mspl", category + "," + name + "," + detail);
    }

    /** Pay SDK statistics: an exception for the session. */
    public static void logException(biz.BizSession session, String category, String name, Throwable error) {
        android.util.Log.e("mspl", category + "," + name, error);
    }

    /** Pay SDK statistics: an event of the H5 pay page. */
    public static void addEvent(biz.BizSession session, String category, String name, String detail) {
        android.util.Log.i("mspl", category + "," + name + "," + detail);
    }

    /** Pay SDK statistics: an error of the H5 pay page. */
    public static void addError(biz.BizSession session, String category, String name, String detail) {
        android.util.Log.w("mspl", category + "," + name + "," + detail);
    }

    /** Pay SDK statistics: an exception of the H5 pay page. */
    public static void addException(biz.BizSession session, String category, Throwable error) {
        android.util.Log.e("mspl", category, error);
    }

    /** utilcode LanguageUtils.applyLanguage: stores the app locale and applies it (relaunching the app when asked). */
    public static void applyLanguage(Locale locale, boolean relaunchApp) {
        com.blankj.utilcode.util.LanguageUtils.applyLanguage(locale, relaunchApp);
    }

    /** utilcode LanguageUtils: puts the locale into the app's resources, then tells the consumer whether it took. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Locale locale, int attempt, com.blankj.utilcode.util.i0_2 consumer) {
        android.content.res.Resources resources = com.blankj.utilcode.util.Utils.getApp().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (consumer != null) {
            consumer.a(locale.equals(getLocale(resources.getConfiguration())));
        }
    }
}
