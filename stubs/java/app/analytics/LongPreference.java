package app.analytics;

/**
 * Stand-in for one long setting of the measurement service (0 until set).
 */
public class LongPreference {
    private long value;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
