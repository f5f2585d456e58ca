package M2;

import java.util.LinkedHashMap;

/**
 * Stand-in for a library map built as LinkedHashMap(capacity, load factor, access order)
 * (obfuscated M2.d_2).
 */
public class d_2 extends LinkedHashMap<Object, Object> {
    public d_2(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
