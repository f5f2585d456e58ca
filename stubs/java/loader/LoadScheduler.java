package loader;

/**
 * Stand-in for the video player's loader decisions: ABANDON gives up a failed load.
 */
public final class LoadScheduler {
    public static final RetryDecision ABANDON = new RetryDecision(false, 0);

    private LoadScheduler() {
    }
}
