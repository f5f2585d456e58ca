package app.measurement;

import android.util.Log;

/**
 * Stand-in for one level of the measurement service's logger (Play services measurement): writes
 * a message with up to three arguments to the Android log at its priority.
 */
public class LogChannel {
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void logWithArg(Object arg, String message) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public void logWithTwoArgs(Object first, Object second, String message) {
        Log.println(priority, tag, message + ": " + first + ", " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        Log.println(priority, tag, message + ": " + first + ", " + second + ", " + third);
    }
}
