package app.reflect;

/**
 * Stand-in for Gson's ObjectConstructor: makes a new, empty instance of a type being read.
 */
public interface InstanceFactory {
    Object construct();
}
