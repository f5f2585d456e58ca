package app.analytics;

/**
 * Stand-in for the measurement service's event database component; it is told when the service
 * has started.
 */
public class UploadDatabase extends UploadComponent {
    public boolean started;

    public UploadDatabase(UploadManager manager) {
        super(manager);
    }

    public void onStarted() {
        started = true;
    }
}
