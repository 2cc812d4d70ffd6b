// Stand-in for Kotlin's string-template helper R8 left here: joins three parts into one path string.
package pathutil;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String joinPath(String first, String second, String third) {
        return first + second + third;
    }
}
