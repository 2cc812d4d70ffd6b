// Stand-in for Kotlin's minified null-check intrinsics (kotlin.jvm.internal.Intrinsics) plus the locale helpers its callers read from it.
package o;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNull */
    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** country of the default locale */
    /** Suffix of the localized web pages (see checks.Checks.getUrlSuffix). */
    public static String p() {
        return checks.Checks.getUrlSuffix();
    }

    public static String m() {
        return Locale.getDefault().getCountry();
    }

    /** language of the default locale */
    public static String n() {
        return Locale.getDefault().getLanguage();
    }

    /** throwUninitializedPropertyAccessException */
    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
