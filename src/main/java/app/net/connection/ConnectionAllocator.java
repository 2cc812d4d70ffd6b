/*
 * Coordinates one call's use of a pooled HTTP connection: finding or creating it, listing the call
 * among the connection's allocations, and releasing it when a stream finishes, a connection fails
 * or the call ends. The methods change connection, the release flags and the pool's connection
 * list inside synchronized (connectionPool) blocks. They close sockets and fire listener events
 * only after leaving those blocks. findHealthyConnection repeats findConnection until a candidate
 * passes its checks and drops failing candidates through dropCurrentConnection. Every release path
 * goes through releaseConnectionSocket, which hands back a socket only when the connection was
 * evicted from the pool.
 */
package app.net.connection;

import androidx.media.o_2;

import codec.HttpCodec;
import app.core.AppBridge;
import http.Address;
import http.Call;
import http.ConnectionPool;
import http.EventListener;
import http.RealCall;
import http.Route;
import util.IoUtils;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class ConnectionAllocator {
    public final Address address;
    public final Call call;
    public Route route;
    public final ConnectionPool connectionPool;
    /**
     * Counts REFUSED_STREAM resets on the current connection; it is reset to 0 whenever
     * findConnection builds a new connection.
     */
    public int routeIndex;
    public PooledConnection connection;
    /**
     * Passed to each AllocationReference as its owner.
     */
    public final Object callStackTrace;
    public final RouteSelector routeSelector;
    public final EventListener eventListener;
    /**
     * findConnection takes routes from this by index b and asks routeSelector for a new one once b
     * reaches a.size().
     */
    public com.google.android.flexbox.c_2 routeSelection;
    /**
     * Set when the call releases the allocator; after that, findConnection throws instead of
     * running.
     */
    public boolean released;
    public boolean canceled;
    public HttpCodec codec;
    /**
     * True once findConnection has connected a connection it built itself. findConnection and
     * connectionFailed report connectionReleased only when it is set.
     */
    public boolean connectionNew;

    public ConnectionAllocator(ConnectionPool connectionPool, Address address, Call call, EventListener eventListener, Object callStackTrace) {
        this.connectionPool = connectionPool;
        this.address = address;
        this.call = call;
        this.eventListener = eventListener;
        AppBridge.secondary.getClass();
        o_2 routeDatabase = connectionPool.routeDatabase;
        this.routeSelector = new RouteSelector(address, routeDatabase, call, eventListener);
        this.callStackTrace = callStackTrace;
    }

    /**
     * Precondition: no connection is held, otherwise IllegalStateException. Registers this
     * allocator in the connection's allocations, which releaseConnectionSocket later searches by
     * identity.
     */
    public void acquireConnection(PooledConnection connection, boolean newConnection) {
        if (this.connection != null) throw new IllegalStateException();
        this.connection = connection;
        this.connectionNew = newConnection;
        connection.allocations.add(new AllocationReference(this, this.callStackTrace));
    }

    public synchronized PooledConnection getConnection() {
        return this.connection;
    }

    /**
     * Each caller here invokes it inside synchronized (connectionPool), which the notifyAll on the
     * pool requires. The flags only ever turn on here, never off.
     */
    public Socket releaseConnectionSocket(boolean noNewStreams, boolean released, boolean streamFinished) {
        Socket socket = null;
        if (streamFinished) {
            codec = null;
        }

        if (released) {
            this.released = true;
        }

        if (connection != null) {
            if (noNewStreams) {
                connection.noNewStreams = true;
            }
            // The allocation is detached only when no codec is active and either the call was
            // released or the connection takes no new streams; otherwise the connection stays held
            // and null is returned.
            if (codec == null && (this.released || connection.noNewStreams)) {
                ArrayList allocations = connection.allocations;
                for (int i = 0, size = allocations.size(); i < size; ++i) {
                    // Finds this allocator's entry by comparing the weak referent by identity; if
                    // no entry matches, the loop ends and IllegalStateException is thrown.
                    if (((Reference) allocations.get(i)).get() == this) {
                        allocations.remove(i);
                        if (connection.allocations.isEmpty()) {
                            this.connection.idleAtNanos = System.nanoTime();
                            // Keeps the idle connection in the pool, or evicts it and hands back its socket.
                            PooledConnection idleConnection = this.connection;
                            boolean evicted;
                            // A connection that still accepts streams stays pooled when the pool
                            // allows idle connections, and notifyAll wakes any thread waiting on
                            // the pool. Otherwise the connection is removed from the pool and its
                            // socket handed back for the caller to close.
                            if (!idleConnection.noNewStreams && connectionPool.maxIdleConnections != 0) {
                                connectionPool.notifyAll();
                                evicted = false;
                            } else {
                                connectionPool.connections.remove(idleConnection);
                                evicted = true;
                            }
                            if (evicted) {
                                socket = this.connection.socket;
                            }
                        }
                        // connection is cleared whether or not the pool kept the idle connection.
                        connection = null;
                        return socket;
                    }
                }
                throw new IllegalStateException();
            }
        }
        return socket;
    }

    /**
     * Tries three sources in order: the connection already held, the pool, then a new connection
     * on a chosen route. The new connection is connected outside the lock and then added to the
     * pool.
     */
    public PooledConnection findConnection(int connectTimeout,
                                           int readTimeout,
                                           int writeTimeout,
                                           boolean connectionRetryEnabled)
        {
        boolean foundPooledConnection = false;
        PooledConnection result = null;
        Route selectedRoute = null;
        PooledConnection releasedConnection;
        Socket toClose;

        synchronized (connectionPool) {
            if (released) throw new IllegalStateException("released");
            if (codec != null) throw new IllegalStateException("codec != null");
            // sneakyThrow lets the checked IOException escape a method that declares none.
            if (canceled) throw sneakyThrow(new IOException("Canceled"));

            // Attempt to use an already-allocated connection. We need to be careful here because our
            // already-allocated connection may have been restricted from creating new streams.
            releasedConnection = connection;
            // A held connection that no longer accepts streams is released here; its socket, if
            // evicted, is closed after the lock.
            toClose = releasedConnection != null && releasedConnection.noNewStreams
                ? releaseConnectionSocket(false, false, true)
                : null;

            // If the held connection is still attached, it is reused and no release is reported.
            if (connection != null) {
                result = connection;
                releasedConnection = null;
            }
            // connectionReleased is reported only for a connection this allocator built.
            if (!connectionNew) releasedConnection = null;

            if (result == null) {
              // Attempt to get a connection from the pool.
                AppBridge.getConnection(connectionPool, address, this, null);
              if (connection != null) {
                foundPooledConnection = true;
                result = connection;
              } else {
                // With no pooled match, any route recorded on this allocator is tried before the
                // batch.
                selectedRoute = route;
              }
            }
        }

        IoUtils.closeQuietly(toClose);
        if (releasedConnection != null) {
            eventListener.connectionReleased(call, releasedConnection);
        }
        if (foundPooledConnection) {
            eventListener.connectionAcquired(call, result);
        }
        if (result != null) {
            this.route = connection.route;
            return result;
        }

        boolean newRouteSelection = false;
        // A fresh batch is fetched only when no route is carried over and the current batch is
        // absent or used up; routeSelector.next() runs outside the lock.
        if (selectedRoute == null
                && (routeSelection == null || (routeSelection.b < routeSelection.a.size() ? false : true))) {
            newRouteSelection = true;
            routeSelection = routeSelector.next();
        }

        synchronized (connectionPool) {
            if (canceled) throw sneakyThrow(new IOException("Canceled"));

            if (newRouteSelection) {
                // Now that we have a set of IP addresses, make another attempt at getting a connection from
                // the pool. This could match due to connection coalescing.
                ArrayList<Route> routes = new ArrayList<>(routeSelection.a);
                for (int i = 0, size = routes.size(); i < size; ++i) {
                    Route route = routes.get(i);
                    AppBridge.getConnection(connectionPool, address, this, route);
                    if (connection != null) {
                        foundPooledConnection = true;
                        result = connection;
                        this.route = route;
                        break;
                    }
                }
            }

              // Still no match: take the next unused route from the batch (NoSuchElementException
              // if none is left), reset routeIndex and register a fresh PooledConnection with
              // connectionNew false.
              if (!foundPooledConnection) {
                  if (selectedRoute == null) {
                      com.google.android.flexbox.c_2 routeSelection = this.routeSelection;
                      if (routeSelection.b < routeSelection.a.size() ? true : false) {
                          selectedRoute = (Route) routeSelection.a.get(routeSelection.b++);
                      } else {
                          throw new NoSuchElementException();
                      }
                  }
                  route = selectedRoute;
                  routeIndex = 0;
                  result = new PooledConnection(connectionPool, selectedRoute);
                  acquireConnection(result, false);
              }
          }

          // If we found a pooled connection on the 2nd time around, we're done.
          if (foundPooledConnection) {
              eventListener.connectionAcquired(call, result);
              return result;
          }

          // Connects outside any lock, so a slow connect does not hold connectionPool for other
          // threads.
          result.connect(
              connectTimeout,
              readTimeout,
              writeTimeout,
              connectionRetryEnabled,
              call,
              eventListener);
          connectionPool.routeDatabase.j(result.route);

          Socket socket = null;
          synchronized (connectionPool) {
              // From here, the allocator holds a connection it built itself, so later releases
              // report connectionReleased.
              connectionNew = true;
              // Add the new connection to the pool and start the cleanup task if it isn't running.
              if (!connectionPool.cleanupRunning) {
                  connectionPool.cleanupRunning = true;
                  ConnectionPool.executor.execute(connectionPool.cleanupRunnable);
              }
              connectionPool.connections.add(result);

              // If another multiplexed connection to the same address was created concurrently, then
              // release this connection and acquire that one.
              if (result.http2Connection != null) {
                  // The returned socket belongs to the duplicate and is closed after the lock;
                  // result is read again because the lookup may have switched connection.
                  socket = AppBridge.findConnection(connectionPool, address, this);
                  result = connection;
              }
          }
          IoUtils.closeQuietly(socket);

          eventListener.connectionAcquired(call, result);
          return result;
    }

    /**
     * Loops until a candidate passes; the loop ends only by returning or by findConnection
     * throwing. Each dropped candidate is marked for no new streams, so the next round does not
     * reuse it while other calls still hold it.
     */
    public PooledConnection findHealthyConnection(int connectTimeout,
                                                 int readTimeout,
                                                 int writeTimeout,
                                                 boolean connectionRetryEnabled,
                                                 boolean doExtensiveHealthChecks) {
        while (true) {
              PooledConnection candidate = findConnection(connectTimeout, readTimeout, writeTimeout,
                  connectionRetryEnabled);

              // Confirm that the connection is good.
              synchronized (connectionPool) {
                // A connection with no completed call and no http2Connection is returned without
                // calling isHealthy.
                if (candidate.successCount == 0 && candidate.http2Connection == null) {
                  return candidate;
                }
              }
              if (candidate.isHealthy(doExtensiveHealthChecks)) {
                return candidate;
              }

              // If it isn't, take it out of the pool.
              this.dropCurrentConnection();
          }
    }

    /**
     * Marks the current connection for no new streams and tries to release it; the release goes
     * through only when no codec is active.
     */
    public void dropCurrentConnection() {
        PooledConnection releasedConnection;
        Socket socket;
        synchronized (connectionPool) {
            releasedConnection = connection;
            socket = releaseConnectionSocket(true, false, false);
            // If the connection is still attached, for example while a codec is active, no release
            // is reported.
            if (connection != null) {
                releasedConnection = null;
            }
        }
        IoUtils.closeQuietly(socket);
        if (releasedConnection != null) {
            eventListener.connectionReleased(call, releasedConnection);
        }
    }

    /**
     * Releases with released set to true, so the call counts as finished. timeoutExit and callEnd
     * run only if this call actually detached the connection.
     */
    public void releaseAndFinishCall() {
        PooledConnection releasedConnection;
        Socket socket;
        synchronized (connectionPool) {
            releasedConnection = this.connection;
            socket = releaseConnectionSocket(false, true, false);
            if (connection != null) {
                releasedConnection = null;
            }
        }

        IoUtils.closeQuietly(socket);

        if (releasedConnection != null) {
            ((RealCall) call).timeoutExit(null);
            eventListener.connectionReleased(call, releasedConnection);
            eventListener.callEnd(call);
        }
    }

    public void connectionFailed(IOException e) {
        boolean noNewStreams = false;
        PooledConnection releasedConnection;
        Socket socket;
        boolean release = false;

        synchronized (connectionPool) {
            if (e instanceof StreamResetException) {
                ErrorCode errorCode = ((StreamResetException) e).errorCode;
                // The first REFUSED_STREAM keeps the connection; the second one (routeIndex 2)
                // stops new streams and forgets the route.
                if (errorCode == ErrorCode.REFUSED_STREAM) {
                    routeIndex++;
                    if (routeIndex > 1) {
                        noNewStreams = true;
                        route = null;
                    }
                } else if (errorCode != ErrorCode.CANCEL) {
                    // CANCEL keeps the connection; any other error code stops new streams on it.
                    noNewStreams = true;
                    route = null;
                }
            } else if (connection != null
                       && (connection.http2Connection == null || e instanceof ConnectionShutdownException)) {
                noNewStreams = true;

                // If this route hasn't completed a call, avoid it for new connections.
                if (connection.successCount == 0) {
                    // Only a route that has never completed a call is reported to routeSelector as
                    // failed.
                    if (route != null && e != null) {
                        routeSelector.connectFailed(route, e);
                    }
                    route = null;
                }
            }
            releasedConnection = connection;
            socket = releaseConnectionSocket(noNewStreams, false, true);
            // connectionReleased is reported only if the connection was detached and connectionNew
            // is set.
            if (connection == null
                    && connectionNew) {
                release = true;
            }
        }
        IoUtils.closeQuietly(socket);

        if (release && releasedConnection != null) {
            eventListener.connectionReleased(call, releasedConnection);
        }
    }

    /**
     * Ends one stream; the codec passed in must be the active one, otherwise
     * IllegalStateException. responseBodyEnd fires before that check.
     */
    public void streamFinished(boolean noNewStreams, HttpCodec codec, long bytesRead, IOException e) {
        PooledConnection releasedConnection;
        Socket socket;
        boolean callEnd;
        eventListener.responseBodyEnd(call, bytesRead);

        synchronized (connectionPool) {
            if (codec == null || codec != this.codec) {
                throw new IllegalStateException("expected " + this.codec + " but was " + codec);
            }
            // Only streams finished with noNewStreams false add to successCount, which
            // findHealthyConnection and connectionFailed read.
            if (!noNewStreams) {
                ++connection.successCount;
            }
                releasedConnection = connection;
                // Passing streamFinished true clears codec, so the allocation can be detached if
                // the call was released or the connection takes no new streams.
                socket = releaseConnectionSocket(noNewStreams, false, true);
                if (connection != null) {
                    releasedConnection = null;
                }
            // released is read under the lock, so the decision to fire callEnd matches the state
            // the release just saw.
            callEnd = released;
        }

        IoUtils.closeQuietly(socket);

        if (releasedConnection != null) {
            eventListener.connectionReleased(call, releasedConnection);
        }

        // A failure takes precedence: callFailed receives the exception returned by timeoutExit,
        // and callEnd is skipped. Without a failure, callEnd fires only if the call was already
        // released.
        if (e != null) {
            e = ((RealCall) call).timeoutExit(e);
            eventListener.callFailed(call, e);
        } else if (callEnd) {
            ((RealCall) call).timeoutExit(null);
            eventListener.callEnd(call);
        }
    }

    /**
     * Shows the held connection if there is one, else the address; getConnection locks this
     * allocator, not the pool.
     */
    @Override public String toString() {
        PooledConnection connection = getConnection();
        return connection != null ? connection.toString() : address.toString();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
