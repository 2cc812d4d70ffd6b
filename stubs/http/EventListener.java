// Stand-in for OkHttp's EventListener: every event is ignored unless overridden.
package http;

import java.io.IOException;

import app.net.connection.PooledConnection;

public class EventListener {
    public void connectionAcquired(Call call, PooledConnection connection) {
    }

    public void connectionReleased(Call call, PooledConnection connection) {
    }

    public void responseBodyEnd(Call call, long byteCount) {
    }

    public void callEnd(Call call) {
    }

    public void callFailed(Call call, IOException e) {
    }
}
