package Z6;

/**
 * Stand-in for the coroutines library's system-property reader (obfuscated Z6.a_2): an int setting
 * read from a system property, with a default and allowed bounds.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The int value of the named system property, or defaultValue when it is not set. Mask bit 4
     * means minValue takes its default 1 and bit 8 that maxValue takes Integer.MAX_VALUE. A value
     * that is not an int or lies out of bounds is refused with IllegalStateException.
     */
    public static int k(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
