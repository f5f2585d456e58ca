package app.net;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an HTTP client's pooled connection: its socket, the calls that use it (held
 * weakly) and the time it fell idle.
 */
public class PooledConnection {
    public final Socket socket;
    public final List<Reference<Object>> allocations = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
