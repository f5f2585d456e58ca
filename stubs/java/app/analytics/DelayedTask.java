package app.analytics;

import android.os.Handler;

/**
 * Stand-in for the measurement service's delayed task: work run once after a delay, unless
 * cancelled first.
 */
public class DelayedTask {
    public final Handler handler;
    public final Runnable work;

    public DelayedTask(Handler handler, Runnable work) {
        this.handler = handler;
        this.work = work;
    }

    public void schedule(long delayMillis) {
        cancel();
        handler.postDelayed(work, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(work);
    }
}
