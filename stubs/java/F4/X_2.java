package F4;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Guava's Multimaps.CustomListMultimap (obfuscated F4.X_2): u maps each key to its
 * value list, made by w.
 */
public class X_2 {
    public Map u;
    public W_2 w;

    public boolean put(Object key, Object value) {
        List values = (List) u.get(key);
        if (values == null) {
            values = w.get();
            u.put(key, values);
        }
        return values.add(value);
    }

    public List get(Object key) {
        List values = (List) u.get(key);
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
    }
}
