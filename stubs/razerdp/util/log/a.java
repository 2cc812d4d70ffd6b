// Stand-in for BasePopup's PopupLog (minified a): e logs a message.
package razerdp.util.log;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void e(Object message) {
        Log.i("BasePopup", String.valueOf(message));
    }
}
