package app.analytics;

import app.engagement.EngagementTimer;

/**
 * Stand-in for the measurement service's session monitor: the hub it reports to and the
 * engagement timer of the session; it runs on the hub's worker thread.
 */
public class SessionMonitor {
    public final Object hub;
    public final EngagementTimer engagementTimer;

    public SessionMonitor(MeasurementHub hub, EngagementTimer engagementTimer) {
        this.hub = hub;
        this.engagementTimer = engagementTimer;
    }

    public void checkThread() {
        ((MeasurementHub) hub).worker.checkThread();
    }
}
