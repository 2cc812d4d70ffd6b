// Stand-in for androidx's ActivityResultRegistry under its R8 names: a_4 request code -> key, e key -> callback, d launched keys, g/f results kept for later.
package androidx.activity;

import android.content.Intent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Map<Integer, String> a_4 = new HashMap<>();
    public final Map<String, androidx.activity.result.d_2> e = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();

    /** Delivers a result to the callback registered for the request code; true when a key was found. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a_4.get(requestCode);
        if (key == null) {
            return false;
        }
        Object result = new androidx.activity.result.ActivityResult(resultCode, data);
        androidx.activity.result.d_2 entry = e.get(key);
        if (entry != null && entry.a != null && d.remove(key)) {
            ((androidx.fragment.app.l0_2) entry.a).b(result);
        } else {
            g.remove(key);
            f.put(key, result);
        }
        return true;
    }
}
