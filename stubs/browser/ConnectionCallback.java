// Stand-in for the app-side MediaBrowserCompat connection callback.
package browser;

public class ConnectionCallback extends BrowserCallback {
}
