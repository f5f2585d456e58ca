package app.delegate;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

/**
 * Stand-in for the cloud-messaging RPC's pending request: a task that its reply completes, or
 * that fails (for example with "TIMEOUT").
 */
public class PendingRequest {
    public final TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();

    public Task<Bundle> getTask() {
        return source.getTask();
    }

    /** Fails the request unless it has already ended. */
    public void fail(IOException error) {
        source.trySetException(error);
    }
}
