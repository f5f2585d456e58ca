package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Play services sign-in Storage (obfuscated b_2 next to Dispatcher): the saved
 * default account and sign-in options in their own preferences file, guarded by a lock. Sign-in
 * itself is not rebuilt.
 */
final class b_2 {
    private static b_2 instance;

    public final Lock a = new ReentrantLock();
    public final SharedPreferences b;

    private b_2(SharedPreferences preferences) {
        this.b = preferences;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext()
                    .getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** The saved default account, or null. */
    public String b() {
        return read("defaultGoogleSignInAccount");
    }

    /** The saved default sign-in options, or null. */
    public String c() {
        return read("defaultGoogleSignInOptions");
    }

    private String read(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }
}
