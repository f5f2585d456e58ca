package A4;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Integrity library's service connection: calls are posted to its handler.
 */
public final class d_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
