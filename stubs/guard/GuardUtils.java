// Stand-in for utilcode LogUtils' tag check (R8-renamed): whether a log tag is blank, so the default tag is used.
package guard;

public final class GuardUtils {
    private GuardUtils() {
    }

    public static boolean checkTag(String tag) {
        return tag == null || tag.trim().isEmpty();
    }
}
