/*
 * Counts holds on a non-reference-counted wake lock: the first acquire takes it, and the last
 * release or releaseNow frees it.
 */
package app.power;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for Play services' counted wake lock: each acquire holds it once more for a time, each
 * release once less, and a timeout forces it free.
 */
public class TimedLock {
    public final Object monitor = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int holdCount;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TimedLock(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
        wakeLock.setReferenceCounted(false);
    }

    public void acquire(long timeoutMillis) {
        synchronized (monitor) {
            if (holdCount++ == 0) {
                wakeLock.acquire();
            }
        }
        handler.postDelayed(new MultiTaskRunnable(this, 6), timeoutMillis);
    }

    public boolean isHeld() {
        synchronized (monitor) {
            return holdCount > 0;
        }
    }

    public void release() {
        synchronized (monitor) {
            if (holdCount > 0 && --holdCount == 0) {
                releaseNow();
            }
        }
    }

    public void releaseNow() {
        synchronized (monitor) {
            holdCount = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
