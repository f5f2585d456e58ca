package app.measurement;

import android.util.Log;

/**
 * Stand-in for the measurement service's logger component: one channel per level, with separate
 * tablet and browser channels for levels two and five.
 */
public class LogChannels {
    private static final String TAG = "FA";

    public final LogChannel levelOneLog = new LogChannel(Log.ERROR, TAG);
    public final LogChannel levelTwoLog = new LogChannel(Log.WARN, TAG);
    public final LogChannel levelTwoTabletLog = new LogChannel(Log.WARN, TAG);
    public final LogChannel levelTwoBrowserLog = new LogChannel(Log.WARN, TAG);
    public final LogChannel levelFourLog = new LogChannel(Log.INFO, TAG);
    public final LogChannel levelFiveLog = new LogChannel(Log.DEBUG, TAG);
    public final LogChannel levelFiveTabletLog = new LogChannel(Log.DEBUG, TAG);
    public final LogChannel levelFiveBrowserLog = new LogChannel(Log.DEBUG, TAG);
    public final LogChannel defaultLog = new LogChannel(Log.VERBOSE, TAG);
}
