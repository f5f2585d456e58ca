package app.analytics;

/**
 * Stand-in for the measurement service's upload queue component.
 */
public class UploadQueue extends UploadComponent {
    public UploadQueue(UploadManager manager) {
        super(manager);
    }
}
