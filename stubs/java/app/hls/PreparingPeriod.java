package app.hls;

import app.source.TrackGroupArray;

/**
 * Stand-in for the state of ExoPlayer HLS's HlsMediaPeriod while it prepares: the wrappers still to
 * prepare, the track groups once they are, and the period's callback.
 */
public class PreparingPeriod {
    public int pendingPrepareCount;
    public StreamWrapper[] streamWrappers;
    public TrackGroupArray trackGroups;
    public Callback callback;

    /** Stand-in for MediaPeriod.Callback. */
    public interface Callback {
        void onPrepared(PreparingPeriod period);

        /** The period wants to load more (onContinueLoadingRequested). */
        void onItemChanged(PreparingPeriod period);
    }
}
