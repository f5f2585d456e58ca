package D;

import java.util.Iterator;

/**
 * Stand-in for a library collection check (obfuscated D.v_2): i() makes the error for a collection
 * that was to be empty, naming its first element.
 */
public final class v_2 {
    private v_2() {
    }

    public static IllegalArgumentException i(Iterator<?> iterator) {
        return new IllegalArgumentException("Expected no elements, found " + iterator.next());
    }
}
