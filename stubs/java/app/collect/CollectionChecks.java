package app.collect;

/**
 * Stand-in for Guava's CollectPreconditions: argument checks used by the collection builders.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Throws NullPointerException naming the entry when its key or value is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
