// Stand-in for OkHttp's RealCall: timeoutExit turns a failure into a timeout when the call timed out.
package http;

import java.io.IOException;
import java.io.InterruptedIOException;

public class RealCall implements Call {
    public boolean timedOut;

    public IOException timeoutExit(IOException cause) {
        if (!timedOut) {
            return cause;
        }
        InterruptedIOException timeout = new InterruptedIOException("timeout");
        if (cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }
}
