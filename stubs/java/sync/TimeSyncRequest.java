package sync;

/**
 * Stand-in for a pending network-time request of a media source: it completes (the time is
 * known) or fails, and tells its owner either way.
 */
public class TimeSyncRequest {
    public final SyncOwner owner;

    public TimeSyncRequest(SyncOwner owner) {
        this.owner = owner;
    }

    public void complete() {
        owner.finishSync(false);
    }
}
