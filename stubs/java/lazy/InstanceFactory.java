package lazy;

/**
 * Stand-in for a dependency-injection factory that hands out the instance it holds.
 */
public interface InstanceFactory {
    Object get();
}
