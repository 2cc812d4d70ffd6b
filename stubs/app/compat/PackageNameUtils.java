// Stand-in for ObjectsCompat.equals as R8 named it.
package app.compat;

public final class PackageNameUtils {
    private PackageNameUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
