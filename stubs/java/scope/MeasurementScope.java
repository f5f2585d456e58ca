package scope;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import analytics.EventReceiver;

/**
 * Stand-in for the measurement library's script scope (library internals). It is also the
 * receiver of analytics events whose origin is the crash reporter: those are kept, in order, as
 * bundles with "name" and "params".
 */
public class MeasurementScope implements EventReceiver {

    public final List<Bundle> events = new ArrayList<>();

    @Override
    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putBundle("params", params);
        events.add(event);
    }
}
