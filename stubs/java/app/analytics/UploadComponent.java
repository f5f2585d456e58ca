package app.analytics;

/**
 * Base of the measurement upload components below (stand-ins for the measurement service's
 * internals): each counts itself with its manager when made, and again when initialized.
 */
public abstract class UploadComponent {
    public final UploadManager manager;
    public boolean initialized;

    protected UploadComponent(UploadManager manager) {
        this.manager = manager;
        manager.registeredCount++;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        manager.initializedCount++;
    }
}
