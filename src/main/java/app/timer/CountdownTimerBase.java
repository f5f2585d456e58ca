package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread: onTick at the start and then every interval with the time
 * left, onFinish when the total has run out. start() begins it again from the full total;
 * running tells whether it is counting.
 */
public abstract class CountdownTimerBase {
    public final long totalMillis;
    public final long intervalMillis;
    public boolean running;
    private long stopTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                onFinish();
                return;
            }
            onTick(left);
            if (running) {
                handler.postDelayed(this, Math.min(intervalMillis, left));
            }
        }
    };

    public CountdownTimerBase(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    public abstract void onTick(long millisLeft);

    public abstract void onFinish();

    public final synchronized CountdownTimerBase start() {
        handler.removeCallbacks(tick);
        long now = SystemClock.elapsedRealtime();
        // A total too long to add to the clock (Long.MAX_VALUE) never runs out.
        stopTime = totalMillis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + totalMillis;
        running = true;
        tick.run();
        return this;
    }

    public final synchronized void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
