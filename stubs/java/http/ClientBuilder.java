package http;

/**
 * Stand-in for an HTTP client's builder, as far as its cache goes.
 */
public class ClientBuilder {
    public DiskCache cache;
}
