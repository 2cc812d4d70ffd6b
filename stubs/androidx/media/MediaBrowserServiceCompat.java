// Stand-in for androidx.media's MediaBrowserServiceCompat (not served): c is the handler that runs its requests.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MediaBrowserServiceCompat extends Service {
    public final android.support.v4.media.a c = new android.support.v4.media.a(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
