// Stand-in for an R8-merged class (name o_2): MediaBrowserServiceCompat's service stub / callbacks (a_4 is the service or the client messenger) and OkHttp's RouteDatabase (j marks a route as working again).
package androidx.media;

import android.os.Messenger;

import java.util.LinkedHashSet;
import java.util.Set;

public final class o_2 {
    public final Object a_4;
    public final Set<Object> failedRoutes = new LinkedHashSet<>();

    public o_2(MediaBrowserServiceCompat service) {
        this.a_4 = service;
    }

    public o_2(Messenger messenger) {
        this.a_4 = messenger;
    }

    /** RouteDatabase: a route failed to connect. */
    public synchronized void failed(Object route) {
        failedRoutes.add(route);
    }

    /** RouteDatabase: a route connected, so it is no longer avoided. */
    public synchronized void j(Object route) {
        failedRoutes.remove(route);
    }

    public synchronized boolean shouldPostpone(Object route) {
        return failedRoutes.contains(route);
    }
}
