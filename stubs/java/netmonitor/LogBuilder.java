package netmonitor;

/**
 * Stand-in for the same image library's shared log text buffer.
 */
public final class LogBuilder {
    public static final StringBuilder builder = new StringBuilder();

    private LogBuilder() {
    }
}
