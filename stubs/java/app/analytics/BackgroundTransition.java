package app.analytics;

import com.google.android.gms.internal.measurement.h1_2;

/**
 * Stand-in for the measurement service's "app went to the background" event: the activity
 * callbacks holder whose t is the session monitor, and the times of the transition.
 */
public class BackgroundTransition {
    public final h1_2 owner;
    public final long elapsedTime;
    public final long timestamp;

    public BackgroundTransition(h1_2 owner, long elapsedTime, long timestamp) {
        this.owner = owner;
        this.elapsedTime = elapsedTime;
        this.timestamp = timestamp;
    }
}
