// Stand-in for OkHttp's RealConnection: a plain socket to one route, with the allocations that use it.
package app.net.connection;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;

import http.Address;
import http.Call;
import http.ConnectionPool;
import http.EventListener;
import http.Route;

public final class PooledConnection {
    public final ConnectionPool connectionPool;
    public final Route route;
    public final ArrayList<Reference<ConnectionAllocator>> allocations = new ArrayList<>();
    public Socket socket;
    public Object http2Connection;
    public boolean noNewStreams;
    public int successCount;
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(ConnectionPool connectionPool, Route route) {
        this.connectionPool = connectionPool;
        this.route = route;
    }

    public void connect(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, Call call,
            EventListener eventListener) {
        if (socket != null) {
            throw new IllegalStateException("already connected");
        }
        // Opens only a plain socket, unlike OkHttp, which also handles proxies, TLS and protocol
        // setup; writeTimeout, connectionRetryEnabled, call and eventListener are ignored.
        try {
            Socket raw = new Socket();
            raw.connect(route.socketAddress, connectTimeout);
            raw.setSoTimeout(readTimeout);
            socket = raw;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** True when this connection can carry a new stream to the address (and route, when given). */
    public boolean isEligible(Address address, Route route) {
        if (noNewStreams || !allocations.isEmpty() && http2Connection == null) {
            return false;
        }
        if (!this.route.address.equals(address)) {
            return false;
        }
        return route == null || route.socketAddress.equals(this.route.socketAddress);
    }

    public boolean isHealthy(boolean doExtensiveChecks) {
        // doExtensiveChecks is ignored, unlike OkHttp, which then also probes the socket's input.
        return socket != null && !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }

    @Override
    public String toString() {
        return "Connection{" + route + "}";
    }
}
