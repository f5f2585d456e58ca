package app.engagement;

/**
 * Stand-in for the measurement service's engagement timer: the delayed task that reports
 * engagement, and the engagement time recorded so far.
 */
public class EngagementTimer {
    public final Object task;
    public long recordedTime;

    public EngagementTimer(Object task) {
        this.task = task;
    }

    /** Adds the engaged time up to elapsedTime; the flags say whether it is reported now. */
    public boolean record(long elapsedTime, boolean report, boolean force) {
        recordedTime = Math.max(recordedTime, elapsedTime);
        return report || force;
    }
}
