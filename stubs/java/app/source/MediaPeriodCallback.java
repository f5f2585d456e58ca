package app.source;

/**
 * Stand-in for the video player's media period callback: told when a period is prepared and when
 * it wants to load more.
 */
public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod period);

    void onContinueLoadingRequested(MediaPeriod period);
}
