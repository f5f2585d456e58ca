package sync;

/**
 * Stand-in for the media source that waits for network time: told when the time sync ended,
 * failed or not.
 */
public interface SyncOwner {
    void finishSync(boolean failed);
}
