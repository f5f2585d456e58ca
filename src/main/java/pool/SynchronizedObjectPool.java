package pool;

import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both acquire and release on the SimplePool run while holding lock, so two callers never run inside
 * it at the same time.
 */
public final class SynchronizedObjectPool extends Pools.SimplePool {

    /**
     * The lock object used to synchronize access to the pool.
     */
    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            Object instance = super.acquire();
            return instance;
        }
    }

    /**
     * Returns an instance to the pool.
     *
     * @param instance The instance to release.
     */
    @Override
    public final boolean release(Object instance) {
        // The null check runs before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
