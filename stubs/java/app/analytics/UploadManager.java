package app.analytics;

import app.tasks.MultiTaskRunnable;

import java.time.Clock;

/**
 * Stand-in for the measurement service's upload manager: started on its worker thread, where it
 * makes and initializes its components in order (counting both), then starts.
 */
public class UploadManager {
    public final ComponentSource source;
    public UploadContext context;
    public UploadDatabase database;
    public UploadPreferences preferences;
    public UploadMetadata metadata;
    public UploadStore store;
    public UploadQueue queue;
    public UploadController controller;
    public int registeredCount;
    public int initializedCount;
    public boolean initialized;
    public boolean started;
    private final WorkerThread scheduler = new WorkerThread();
    private final UploadConfig config = new UploadConfig();
    private final DiagnosticLog log = new DiagnosticLog();

    public UploadManager(ComponentSource source) {
        this.source = source;
    }

    /** Sets the manager up on its worker thread. */
    public void startUp(StartOptions options) {
        scheduler.post(new MultiTaskRunnable(this, options));
    }

    public WorkerThread getScheduler() {
        return scheduler;
    }

    public UploadConfig getConfig() {
        return config;
    }

    public DiagnosticLog getLog() {
        return log;
    }

    public Clock getClock() {
        return Clock.systemUTC();
    }

    public static void requireInitialized(UploadComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    public void start() {
        started = true;
    }
}
