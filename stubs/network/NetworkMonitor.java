// Stand-in for a library network watcher; holds the ConnectivityManager its callback is registered with.
package network;

import android.net.ConnectivityManager;

public class NetworkMonitor {
    public ConnectivityManager connectivityManager;
}
