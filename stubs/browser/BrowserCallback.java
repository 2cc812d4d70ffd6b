// Stand-in for MediaBrowserCompat.ConnectionCallback: the platform callback it wraps and the browser connection it reports to.
package browser;

import android.media.browse.MediaBrowser;

public class BrowserCallback {
    public Object connection;
    public final Object platformCallback = new MediaBrowser.ConnectionCallback() {
        @Override
        public void onConnected() {
            // Only the app's method runs here, whereas androidx first notifies its internal
            // connection.
            BrowserCallback.this.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            BrowserCallback.this.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            BrowserCallback.this.onConnectionFailed();
        }
    };

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }
}
