package app.analytics;

/**
 * Stand-in for the measurement service's upload controller: it starts its manager.
 */
public class UploadController {
    public final UploadManager manager;

    public UploadController(UploadManager manager) {
        this.manager = manager;
    }
}
