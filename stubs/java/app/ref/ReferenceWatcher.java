package app.ref;

import app.tasks.MultiTaskRunnable;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an image cache's active-resource watcher: values are held weakly by key, and a
 * daemon thread drains the reference queue, dropping the key of each value that was collected.
 */
public class ReferenceWatcher {
    public final Object queue = new ReferenceQueue<Object>();
    public final Map<Object, WatchedReference> active = new ConcurrentHashMap<>();

    public ReferenceWatcher() {
        Thread drain = new Thread(new MultiTaskRunnable(this, 19), "reference-watcher");
        drain.setDaemon(true);
        drain.start();
    }

    @SuppressWarnings("unchecked")
    public void watch(Object key, Object value) {
        active.put(key, new WatchedReference(key, value, (ReferenceQueue<Object>) queue));
    }

    public void onCollected(WatchedReference reference) {
        active.remove(reference.key, reference);
    }
}
