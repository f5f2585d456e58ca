package crash;

import app.tasks.MultiTaskRunnable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the crash reporter's background worker: one thread that runs its work in order;
 * its first task marks that thread in threadState, so the worker knows its own thread.
 */
public class CrashWorker {
    public final ThreadLocal<Boolean> threadState = new ThreadLocal<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CrashWorker() {
        executor.execute(new MultiTaskRunnable(this, 9));
    }

    @SuppressWarnings("unchecked")
    public boolean isWorkerThread() {
        return Boolean.TRUE.equals(threadState.get());
    }

    public void post(Runnable work) {
        executor.execute(work);
    }

    public <T> Task<T> submit(Callable<T> work) {
        return Tasks.call(executor, work);
    }
}
