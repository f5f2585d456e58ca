package provider;

/**
 * Stand-in for a provider that builds a new value each time it is asked.
 */
public interface ValueProvider {
    Object createInstance();
}
