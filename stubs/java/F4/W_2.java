package F4;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Guava's MultimapBuilder.ArrayListSupplier (obfuscated F4.W_2): makes the value list
 * of one key.
 */
public class W_2 {
    public List get() {
        return new ArrayList();
    }
}
