package util;

import android.util.Log;

/**
 * Stand-in for the video player's log and network-time state: LOCK guards timeSynced, which is
 * true once the device's time offset to network time is known.
 */
public final class Diagnostics {
    public static final Object LOCK = new Object();
    public static boolean timeSynced;

    private Diagnostics() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Player", message, error);
    }
}
