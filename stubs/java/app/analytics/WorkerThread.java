package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the measurement service's worker thread: work posted to it runs in order there,
 * and checkThread refuses callers on any other thread.
 */
public class WorkerThread {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(work -> thread = new Thread(work, "measurement-worker"));

    public void post(Runnable work) {
        executor.execute(work);
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
