package video;

import app.config.LayoutConfig;

/**
 * Stand-in for the video player's display helper: tells a listener of the default display, and
 * stops telling it on reset.
 */
public interface DisplayMonitor {
    void setDefaultDisplay(LayoutConfig listener);

    void reset();
}
