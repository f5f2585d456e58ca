package y4;

import android.content.Context;
import android.util.Log;

import A4.d_2;

/**
 * Stand-in for the Play Integrity library's service client. There is no Play Store service
 * here to bind to: every call made through it fails (see d_2 and e_2).
 */
public final class h_2 {
    public final Logger a = new Logger();
    public final d_2 e = new d_2();

    public h_2(Context context) {
    }

    /** The library's log of the calls it makes. */
    public static final class Logger {
        public void b(String format, Object... args) {
            Log.i("PlayIntegrity", String.format(format, args));
        }
    }
}
