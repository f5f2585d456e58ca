package netmonitor;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an image library's network monitor (not served): AppBroadcastReceiver kind 4
 * posts airplane-mode (10) and connectivity (9) changes to its handler.
 */
public final class NetworkMonitor {
    public final Handler handler;

    public NetworkMonitor(Handler.Callback callback) {
        this.handler = new Handler(Looper.getMainLooper(), callback);
    }
}
