package registry;

/**
 * Stand-in for an HTTP client's scheme registry (the connection kinds a manager serves). Nothing
 * reads it here; a manager may have none.
 */
public interface Registry {
}
