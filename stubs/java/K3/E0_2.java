package K3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement service's event logger (obfuscated K3.E0_2). There is no upload
 * here: events and user properties are kept, in order, in memory.
 */
public final class E0_2 {
    public final List<Object[]> events = new ArrayList<>();
    public final List<Object[]> userProperties = new ArrayList<>();

    /** Sets a user property. */
    public synchronized void H(long timeMillis, Object value, String origin, String name) {
        userProperties.add(new Object[] {timeMillis, value, origin, name});
    }

    /** Logs an event. */
    public synchronized void z(long timeMillis, Bundle params, String origin, String name) {
        events.add(new Object[] {timeMillis, params, origin, name});
    }

    /** Logs an event with its delivery options. */
    public synchronized void x(String origin, String name, Bundle params, boolean scoped, boolean interceptable, long timeMillis) {
        events.add(new Object[] {timeMillis, params, origin, name});
    }
}
