package app.analytics;

/**
 * Stand-in for the measurement service's upload store component of the given kind.
 */
public class UploadStore extends UploadComponent {
    public final int kind;

    public UploadStore(UploadManager manager, int kind) {
        super(manager);
        this.kind = kind;
    }
}
