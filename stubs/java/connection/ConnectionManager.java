package connection;

import registry.Registry;

/**
 * Stand-in for an HTTP client's connection manager: the registry it hands connections out by, and
 * its shutdown, which lets go of every connection it holds.
 */
public interface ConnectionManager {
    Registry getDelegate();

    void shutdown();
}
