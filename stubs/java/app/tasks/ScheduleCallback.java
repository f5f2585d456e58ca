package app.tasks;

import android.util.Log;

/**
 * Stand-in for the data transport's TransportScheduleCallback as Firebase Sessions passes it: logs
 * whether an event was scheduled.
 */
public class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.e("FirebaseSessions", "Error logging Session Event", error);
        } else {
            Log.d("FirebaseSessions", "Successfully logged Session Start event");
        }
    }
}
