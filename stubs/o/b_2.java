// Stand-in for Kotlin's minified null-check intrinsics (kotlin.jvm.internal.Intrinsics) plus the locale helpers its callers read from it.
package o;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return checks.Checks.areEqual(first, second);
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

    /** Suffix of the localized web pages (see checks.Checks.getUrlSuffix). */
    public static String p() {
        return checks.Checks.getUrlSuffix();
    }

    /** country of the default locale */
    public static String m() {
        return checks.Checks.getCountry();
    }

    /** language of the default locale */
    public static String n() {
        return checks.Checks.getLanguage();
    }

    /** throwUninitializedPropertyAccessException */
    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
