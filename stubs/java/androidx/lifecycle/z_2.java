package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for LiveData's post-value path (obfuscated z_2): a value posted from any thread is
 * set on the main thread; values posted before that runs replace the pending one. a is the lock,
 * f the pending value, k the "nothing pending" marker, h sets the value.
 */
public class z_2<T> extends LiveData<T> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    private final Runnable postTask = new MultiTaskRunnable(this, 11);

    public void post(T value) {
        boolean postNeeded;
        synchronized (a) {
            postNeeded = f == k;
            f = value;
        }
        if (postNeeded) {
            new Handler(Looper.getMainLooper()).post(postTask);
        }
    }

    @SuppressWarnings("unchecked")
    public void h(Object value) {
        setValue((T) value);
    }
}
