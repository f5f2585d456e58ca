package app.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement service's log: an error and a debug channel, each keeping the
 * lines written to it and passing them to the platform log.
 */
public class DiagnosticLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel debug = new Channel(Log.DEBUG);

    public static class Channel {
        public final int priority;
        public final List<String> lines = new ArrayList<>();

        Channel(int priority) {
            this.priority = priority;
        }

        public void write(String message) {
            lines.add(message);
            Log.println(priority, "Measurement", message);
        }

        public void writeArgs(Object first, Object second, String message) {
            write(message + ", " + first + ", " + second);
        }
    }
}
