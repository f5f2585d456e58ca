package app.io;

import java.util.logging.Logger;

/**
 * Stand-in for an I/O library's logger.
 */
public final class IoLog {
    public static final Logger logger = Logger.getLogger("app.io");

    private IoLog() {
    }
}
