package app.runtime;

import app.tasks.ScheduleCallback;
import app.text.CharsetName;
import app.text.TransportEvent;
import app.text.TransportProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data transport runtime's TransportFactory. There is no upload backend here:
 * each transport keeps the events scheduled on it, in order, and reports them scheduled.
 */
public class DefaultTransportProvider implements TransportProvider {
    @Override
    public Transport getTransport(String name, CharsetName encoding, Object transformer) {
        return new Transport(name, encoding, transformer);
    }

    /** Stand-in for the data transport's Transport of one log source. */
    public static final class Transport {
        public final String name;
        public final CharsetName encoding;
        public final Object transformer;
        public final List<TransportEvent> scheduled = new ArrayList<>();

        Transport(String name, CharsetName encoding, Object transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void schedule(TransportEvent event, ScheduleCallback callback) {
            synchronized (scheduled) {
                scheduled.add(event);
            }
            callback.onSchedule(null);
        }
    }
}
