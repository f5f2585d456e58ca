package app.load;

/**
 * Stand-in for the video player's load control: whether to keep loading with this much media
 * buffered ahead of playback.
 */
public interface LoadControl {
    boolean shouldContinueLoading(long bufferedDurationUs);
}
