package y4;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play Integrity library's warm-up call. No integrity service is reachable
 * here, so it always refuses: the task fails with the API-not-available error (-1).
 */
public final class d_2 implements Runnable {
    private final TaskCompletionSource<Object> result;

    public d_2(h_2 service, TaskCompletionSource<Object> source, TaskCompletionSource<Object> result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.trySetException(new ApiException(new Status(-1, "Integrity API is not available")));
    }
}
