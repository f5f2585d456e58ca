package y4;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play Integrity library's token request. No integrity service is reachable
 * here, so it always refuses like the warm-up call (d_2).
 */
public final class e_2 implements Runnable {
    private final TaskCompletionSource<Object> result;

    public e_2(h_2 service, TaskCompletionSource<Object> source, n_2 params, long sessionId, TaskCompletionSource<Object> result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.trySetException(new ApiException(new Status(-1, "Integrity API is not available")));
    }
}
