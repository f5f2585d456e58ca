package app.source;

import com.google.android.exoplayer2.SeekParameters;
import app.selection.TrackSelection;

/**
 * Stand-in for the video player's media period: the part of a media source that one period of
 * playback reads; it is prepared, has tracks selected, loads, seeks and discards.
 */
public interface MediaPeriod {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long timeUs);

    boolean isLoading();

    void reevaluateBuffer(long timeUs);
}
