package app.util;

import java.io.IOException;
import java.net.Socket;

/**
 * Stand-in for an HTTP client's close helper: closes a socket, ignoring a failure to close it.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
