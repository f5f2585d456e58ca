package app.analytics;

/**
 * Stand-in for the measurement service's component context: the manager its components share.
 */
public class UploadContext {
    public final UploadManager manager;

    public UploadContext(UploadManager manager) {
        this.manager = manager;
    }
}
