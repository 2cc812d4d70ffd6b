// Stand-in for a decompiled helper class (Kotlin string-template concatenation and resource lookups).
package resources;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** Concatenates the parts, as a Kotlin string template does. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
