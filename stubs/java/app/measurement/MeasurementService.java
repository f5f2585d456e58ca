package app.measurement;

import android.content.Context;

/**
 * Stand-in for the Play services measurement service: one instance per process, holding its
 * logger.
 */
public class MeasurementService {
    private static volatile MeasurementService instance;

    public final Context context;
    public final LogChannels logger = new LogChannels();

    private MeasurementService(Context context) {
        this.context = context;
    }

    /** The process's service, made on the first call from the given context. */
    public static MeasurementService getInstance(Context context, Object options, Long initTime) {
        if (instance == null) {
            synchronized (MeasurementService.class) {
                if (instance == null) {
                    instance = new MeasurementService(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Throws when a component was never made. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
