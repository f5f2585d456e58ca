package deferred;

/**
 * Stand-in for the dependency injector's lazy value (library internals): the value is made on the
 * first get() and the same value is returned afterwards.
 */
public interface LazyValue {

    Object get();
}
