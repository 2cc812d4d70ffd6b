/*
 * Works out the platform API level once, when the class loads, without linking to Android classes,
 * so it also runs where they are absent.
 */
package app.compat2;

/* Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive */
public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num3;
        String str = "SDK_INT";
        String str2 = "android.os.Build$VERSION";
        try {
            Object obj = Class.forName(str2).getField(str).get(null);
            num3 = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable unused) {
            // Catching Throwable also covers linkage errors, not only a missing class or field.
            num3 = null;
        }
        sdkInt = num3 != null && num3.intValue() > 0 ? num3 : null;
    }
}
