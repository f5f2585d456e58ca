package app.ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stand-in for a weak reference to a cached value, with the key it was cached under; it is queued
 * once the value is collected.
 */
public class WatchedReference extends WeakReference<Object> {
    public final Object key;

    public WatchedReference(Object key, Object value, ReferenceQueue<Object> queue) {
        super(value, queue);
        this.key = key;
    }
}
