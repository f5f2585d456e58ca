package app.analytics;

/**
 * Stand-in for the measurement service's stored settings component; firstSeenTime is the time
 * the app was first seen (0 until set).
 */
public class UploadPreferences extends UploadComponent {
    public final LongPreference firstSeenTime = new LongPreference();

    public UploadPreferences(UploadManager manager) {
        super(manager);
    }
}
