package http;

/**
 * Stand-in for an HTTP client, built from a builder; it keeps the builder's cache.
 */
public class NetworkClient {
    public final DiskCache cache;

    public NetworkClient(ClientBuilder builder) {
        this.cache = builder.cache;
    }
}
