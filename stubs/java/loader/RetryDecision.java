package loader;

/**
 * Stand-in for the video player loader's answer to a failed load: whether, and after how long, to
 * retry.
 */
public class RetryDecision {
    public final boolean retry;
    public final long retryDelayMs;

    public RetryDecision(boolean retry, long retryDelayMs) {
        this.retry = retry;
        this.retryDelayMs = retryDelayMs;
    }
}
