package app.analytics;

/**
 * Stand-in for the measurement service's app metadata component.
 */
public class UploadMetadata extends UploadComponent {
    public UploadMetadata(UploadManager manager) {
        super(manager);
    }
}
