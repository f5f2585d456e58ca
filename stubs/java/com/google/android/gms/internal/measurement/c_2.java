package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/**
 * Stand-in for the measurement library's event context that rules run on (library internals): b
 * is the event the rules may change.
 */
public final class c_2 {

    public Event b;

    public c_2(Event b) {
        this.b = b;
    }

    /** One event: its name, time and parameters; a clone copies the parameters. */
    public static final class Event implements Cloneable {

        public String name;
        public long timestamp;
        public HashMap<String, Object> params = new HashMap<>();

        public Event(String name, long timestamp) {
            this.name = name;
            this.timestamp = timestamp;
        }

        @Override
        public Event clone() {
            Event copy = new Event(name, timestamp);
            copy.params = new HashMap<>(params);
            return copy;
        }
    }
}
