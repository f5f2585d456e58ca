package future;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for a future library's result base: its outcome is set once, atomically (a value or
 * a Failure), and complete() releases the callers waiting in get().
 */
public abstract class AbstractResult<V> {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    volatile Object value;
    private final CountDownLatch done = new CountDownLatch(1);

    public static void complete(AbstractResult<?> result) {
        result.done.countDown();
    }

    public boolean isDone() {
        return value != null;
    }

    @SuppressWarnings("unchecked")
    public V get() throws InterruptedException, ExecutionException {
        // Waits for complete() even when value is already set, unlike the library's result, whose
        // get() returns at once once its value is set.
        done.await();
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return (V) value;
    }

    public static final class AtomicHelper {
        @SuppressWarnings("rawtypes")
        private static final AtomicReferenceFieldUpdater<AbstractResult, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractResult.class, Object.class, "value");

        public boolean compareAndSetValue(AbstractResult<?> result, Object expect, Object update) {
            return VALUE.compareAndSet(result, expect, update);
        }
    }
}
