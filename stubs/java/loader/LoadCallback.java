package loader;

import java.io.IOException;

/**
 * Stand-in for the video player loader's callback: a load completed, was cancelled (released
 * says whether the loader was released), or failed (the answer says whether to retry).
 */
public interface LoadCallback {
    void onTimeOffsetChecked(LoadTask task, long timeMs, long durationMs);

    void onTransferComplete(LoadTask task, long timeMs, long durationMs, boolean released);

    RetryDecision onTransferFailed(LoadTask task, IOException error, int attempt);
}
