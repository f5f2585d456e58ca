package app.analytics;

/**
 * Stand-in for the measurement service's hub: its log, stored flags, configuration, event logger
 * and worker thread. The require methods refuse a part that is missing.
 */
public class MeasurementHub {
    public final DiagnosticLog log = new DiagnosticLog();
    public final PreferenceStore preferences = new PreferenceStore();
    public final UploadConfig config = new UploadConfig();
    public final EventLogger eventLogger = new EventLogger();
    public final WorkerThread worker = new WorkerThread();

    public static void requireLog(DiagnosticLog log) {
        require(log, "log");
    }

    public static void requirePreferences(PreferenceStore preferences) {
        require(preferences, "preferences");
    }

    public static void requireEventLogger(EventLogger eventLogger) {
        require(eventLogger, "event logger");
    }

    private static void require(Object part, String name) {
        if (part == null) {
            throw new IllegalStateException("Component not created: " + name);
        }
    }
}
