package extras;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's view-model creation extras; EMPTY holds none.
 */
public class ExtrasHolder {
    public static final ExtrasHolder EMPTY = new ExtrasHolder(Collections.emptyMap());

    public final Map<Object, Object> values;

    public ExtrasHolder(Map<Object, Object> values) {
        this.values = values;
    }
}
