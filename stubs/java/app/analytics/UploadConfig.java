package app.analytics;

/**
 * Stand-in for the measurement service's configuration: the component source, and whether
 * engagement time is left out.
 */
public class UploadConfig {
    public ComponentSource source;
    public boolean engagementSkipped;

    public boolean skipsEngagement() {
        return engagementSkipped;
    }
}
