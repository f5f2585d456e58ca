package imaging;

/**
 * Stand-in for an image library's shared builder of log and key text (main thread only).
 */
public final class LogBuilder {
    public static final StringBuilder sharedBuilder = new StringBuilder();

    private LogBuilder() {
    }
}
