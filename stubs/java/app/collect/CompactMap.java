package app.collect;

import java.util.LinkedHashMap;

/**
 * Stand-in for Guava's CompactHashMap: a map that keeps insertion order, made through create().
 */
public final class CompactMap<K, V> extends LinkedHashMap<K, V> {
    private CompactMap() {
    }

    public static <K, V> CompactMap<K, V> create() {
        return new CompactMap<>();
    }
}
