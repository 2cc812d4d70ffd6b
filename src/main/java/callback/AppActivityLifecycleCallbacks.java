/*
 * Tracks the latest created or resumed activity in a static weak reference, replaced on each such
 * callback.
 */
package callback;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity in front, for code that needs the current screen. */
public final class AppActivityLifecycleCallbacks extends ActivityLifecycleAdapter {
    public static WeakReference<Activity> topActivity = new WeakReference<>(null);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check: destroying an older activity leaves a newer front one in place, and the
        // weak reference still lets activities be collected.
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
    }
}
