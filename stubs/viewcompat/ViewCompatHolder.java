// Stand-in for ViewCompat's static state: views it tracks, held weakly.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHolder {
    public static final WeakHashMap<Object, Object> weakViews = new WeakHashMap<>();

    private ViewCompatHolder() {
    }
}
