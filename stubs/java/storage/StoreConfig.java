package storage;

/**
 * Stand-in for the transport runtime's event store limits (library internals).
 */
public class StoreConfig {

    public static final StoreConfig DEFAULT = new StoreConfig();
}
