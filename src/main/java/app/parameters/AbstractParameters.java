package app.parameters;

public abstract class AbstractParameters implements Parameters {

    /**
     * Gets a value from parameters.
     *
     * @param key          Key
     * @param defaultValue Default value
     * @return Value
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        final Object value = get(key);
        // Only a missing key yields the default. A stored non-Boolean throws ClassCastException.
        return value == null ? defaultValue : (boolean) value;
    }

    /**
     * Gets a value from parameters.
     *
     * @param key          Key
     * @param defaultValue Default value
     * @return Value
     */
    public final int getInt(String key, int defaultValue) {
        final Object value = get(key);
        // A stored non-Integer throws ClassCastException rather than falling back.
        return value == null ? defaultValue : (int) value;
    }
}
