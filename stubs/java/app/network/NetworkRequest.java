package app.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Volley's Request, as far as response delivery uses it: a lock, the delivered flag,
 * the event markers, the cancel state and the two delivery methods.
 */
public abstract class NetworkRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public boolean canceled;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String tag) {
        markers.add(tag);
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** Ends the request; the tag says why. */
    public void finish(String tag) {
        addMarker(tag);
    }

    public abstract void deliverResponse(Object response);

    public abstract void deliverError(Exception error);
}
