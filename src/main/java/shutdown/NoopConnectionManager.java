/*
 * A ConnectionManager that holds nothing: getDelegate returns null, and shutdown only takes and
 * releases the object's lock. finalize calls shutdown before the superclass finalizer runs.
 */
package shutdown;

import connection.ConnectionManager;

import registry.Registry;

import java.util.concurrent.atomic.AtomicLong;

public final class NoopConnectionManager implements ConnectionManager {
    private static final AtomicLong threadCounter = new AtomicLong();

    @Override
    public final void finalize() throws Throwable {
        try {
            shutdown();
        } finally {
            super.finalize();
        }
    }

    @Override
    public final Registry getDelegate() {
        return null;
    }

    @Override
    public final void shutdown() {
        synchronized (this) {
            // Nothing to release.
        }
    }
}
