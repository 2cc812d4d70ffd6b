// Stand-in for a logger interface R8 merged into AppBridge: a message, or a message with its throwable.
package logging;

import java.util.logging.Level;

public interface LogSink {
    void logMessage(Level level, String message);

    void logThrowable(Level level, String message, Throwable throwable);
}
