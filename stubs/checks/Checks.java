// Stand-in for Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics) under the decompiled name, plus the app-context and locale helpers its callers read from it.
package checks;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        // Kotlin's checkExpressionValueIsNotNull throws IllegalStateException on null, but this
        // stub throws the NullPointerException of checkNotNullExpressionValue.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        // Kotlin's checkParameterIsNotNull throws IllegalArgumentException on null, but here a
        // null throws checkNotNullParameter's NullPointerException.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The application context (utilcode's Utils.getApp()). */
    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static String getLanguage() {
        return getAppContext().getResources().getConfiguration().locale.getLanguage();
    }

    public static String getCountry() {
        return getAppContext().getResources().getConfiguration().locale.getCountry();
    }

    /** Suffix of the localized web pages: none for Chinese, "_" + language otherwise. */
    public static String getUrlSuffix() {
        String language = getLanguage();
        return "zh".equals(language) ? "" : "_" + language;
    }
}
