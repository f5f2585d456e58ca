package storage;

import deferred.LazyValue;

/**
 * Stand-in for the transport runtime's event store (library internals), built from its two
 * clocks, its limits, its database schema and the package name, given lazily.
 */
public class EventStore {

    public final Object wallClock;
    public final Object clock;
    public final StoreConfig config;
    public final SchemaHelper schema;
    public final LazyValue packageName;

    public EventStore(Object wallClock, Object clock, StoreConfig config, SchemaHelper schema, LazyValue packageName) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
