package analytics;

import android.os.Bundle;

/**
 * Stand-in for the crash reporter's analytics event receiver (library internals): it is handed
 * each analytics event by name, with the event's parameters.
 */
public interface EventReceiver {

    void logEvent(String name, Bundle params);
}
