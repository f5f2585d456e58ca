package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement service's event logger: it keeps each event (origin, name,
 * parameters, time) for upload.
 */
public class EventLogger {
    public final List<Event> events = new ArrayList<>();

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        events.add(new Event(timestamp, params, origin, name));
    }

    public static class Event {
        public final long timestamp;
        public final Bundle params;
        public final String origin;
        public final String name;

        Event(long timestamp, Bundle params, String origin, String name) {
            this.timestamp = timestamp;
            this.params = params;
            this.origin = origin;
            this.name = name;
        }
    }
}
