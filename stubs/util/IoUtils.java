// Stand-in for OkHttp's Util.closeQuietly(Socket).
package util;

import java.net.Socket;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
                // nothing to do for a socket that fails to close
            }
        }
    }
}
