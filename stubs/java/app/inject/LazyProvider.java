package app.inject;

/**
 * Stand-in for a Dagger Lazy / javax Provider: gives its value when asked.
 */
public interface LazyProvider {
    Object get();
}
