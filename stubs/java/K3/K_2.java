package K3;

import android.util.Log;

/**
 * Stand-in for the measurement service's logger (obfuscated K3.K_2); E is its verbose channel.
 */
public final class K_2 {
    public final Channel E = new Channel();

    /** One log level: a message, or a message with one value. */
    public static final class Channel {
        public void b(String message) {
            Log.v("FA", message);
        }

        public void c(Object value, String message) {
            Log.v("FA", message + ": " + value);
        }
    }
}
