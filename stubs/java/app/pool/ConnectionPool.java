package app.pool;

import app.net.PooledConnection;
import app.tasks.MultiTaskRunnable;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for an HTTP client's connection pool: it keeps at most maxIdleConnections idle
 * connections, each for at most keepAliveNanos, and a cleanup task evicts the rest.
 */
public class ConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = timeUnit.toNanos(keepAliveDuration);
    }

    /** Adds a connection, starting the cleanup task if it is not running. */
    public synchronized void put(PooledConnection connection) {
        if (!cleanupRunning) {
            cleanupRunning = true;
            executor.execute(new MultiTaskRunnable(this, 16));
        }
        connections.add(connection);
    }

    /**
     * The calls still using the connection; calls that were dropped without releasing it are
     * forgotten, and a connection left without calls counts as idle from now.
     */
    public int countAllocations(PooledConnection connection, long now) {
        Iterator<Reference<Object>> references = connection.allocations.iterator();
        while (references.hasNext()) {
            if (references.next().get() == null) {
                references.remove();
                if (connection.allocations.isEmpty()) {
                    connection.idleAtNanos = now;
                }
            }
        }
        return connection.allocations.size();
    }
}
