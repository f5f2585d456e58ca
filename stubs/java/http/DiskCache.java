package http;

import java.io.File;

/**
 * Stand-in for an HTTP client's response cache: a directory and the most bytes it may hold.
 */
public class DiskCache {
    public final File directory;
    public final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
