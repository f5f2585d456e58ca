package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the crash reporter's task wait: blocks (on any thread, the main one too) until the
 * task ends, at most 4 seconds, and gives its result or throws its failure.
 */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static <T> T await(Task<T> task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Executor direct = Runnable::run;
        task.addOnCompleteListener(direct, ended -> done.countDown());
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw task.getException() != null ? task.getException() : new IllegalStateException("cancelled");
    }
}
