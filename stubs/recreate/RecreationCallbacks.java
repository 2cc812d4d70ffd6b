// Stand-in for AppCompat's ActivityRecreator lifecycle callbacks: remembers the token of the activity being recreated.
package recreate;

import callback.ActivityLifecycleAdapter;

public class RecreationCallbacks extends ActivityLifecycleAdapter {
    public Object token;
}
