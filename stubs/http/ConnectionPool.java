// Stand-in for OkHttp's ConnectionPool: its connections, failed-route record and idle-cleanup state.
package http;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.media.o_2;
import app.net.connection.PooledConnection;

public final class ConnectionPool {
    public static final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "OkHttp ConnectionPool");
                thread.setDaemon(true);
                return thread;
            });
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final o_2 routeDatabase = new o_2((android.os.Messenger) null);
    public boolean cleanupRunning;
    public final Runnable cleanupRunnable = this::cleanup;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = unit.toNanos(keepAliveDuration);
    }

    /** Drops idle connections that outlived the keep-alive time, then stops. */
    private void cleanup() {
        // Unlike OkHttp, which evicts one connection per pass, closes its socket and honours
        // maxIdleConnections, this removes every expired idle connection without closing it and
        // never reschedules.
        synchronized (this) {
            long now = System.nanoTime();
            for (Iterator<PooledConnection> it = connections.iterator(); it.hasNext(); ) {
                PooledConnection connection = it.next();
                if (connection.allocations.isEmpty() && now - connection.idleAtNanos >= keepAliveNanos) {
                    it.remove();
                }
            }
            cleanupRunning = false;
        }
    }
}
