package A4;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play Integrity library's posted call: runs the call on the connection.
 */
public final class B_2 implements Runnable {
    private final Runnable call;

    public B_2(d_2 connection, TaskCompletionSource<?> source, TaskCompletionSource<?> result, Runnable call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.run();
    }
}
