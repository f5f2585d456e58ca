package F4;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Guava's MultimapBuilder.MultimapBuilderWithKeys (obfuscated F4.t_2): t() makes the
 * empty key map of a new multimap, keys in insertion order.
 */
public class t_2 {
    public Map t() {
        return new LinkedHashMap();
    }
}
