/*
 * Maps a playback position to the chunk of the selected stream element whose start time is the
 * latest at or before it, and answers seeks, chunk starts and chunk ends from those start times
 * and the element's duration.
 */
package app.media;

import app.chunk.ChunkSource;
import com.google.android.exoplayer2.SeekParameters;
import app.manifest.Manifest;
import app.manifest.Period;
import app.selection.TrackSelection;
import app.upstream.DataSource;
import app.upstream.EventDispatcher;

/**
 * Stand-in for the smooth streaming chunk source: the chunks of one stream element of the
 * manifest, read through its data source for the current track selection. Each chunk starts
 * with a sync point.
 */
public class StreamChunkSource implements ChunkSource {
    public final EventDispatcher errorThrower;
    public final Manifest manifest;
    public final int periodIndex;
    public TrackSelection trackSelection;
    public final DataSource dataSource;

    public StreamChunkSource(EventDispatcher errorThrower, Manifest manifest, int periodIndex, TrackSelection trackSelection, DataSource dataSource) {
        this.errorThrower = errorThrower;
        this.manifest = manifest;
        this.periodIndex = periodIndex;
        this.trackSelection = trackSelection;
        this.dataSource = dataSource;
    }

    private Period period() {
        return manifest.periods[periodIndex];
    }

    private int chunkIndex(long positionUs) {
        long[] starts = period().chunkStartTimesUs;
        int index = 0;
        while (index + 1 < starts.length && starts[index + 1] <= positionUs) {
            index++;
        }
        return index;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        long[] starts = period().chunkStartTimesUs;
        int index = chunkIndex(positionUs);
        long before = starts[index];
        long after = index + 1 < starts.length ? starts[index + 1] : before;
        boolean beforeFits = positionUs - before <= seekParameters.toleranceBeforeUs;
        boolean afterFits = after >= positionUs && after - positionUs <= seekParameters.toleranceAfterUs;
        if (beforeFits && afterFits) {
            return positionUs - before <= after - positionUs ? before : after;
        }
        return beforeFits ? before : afterFits ? after : positionUs;
    }

    @Override
    public long chunkStartUs(long positionUs) {
        return period().chunkStartTimesUs[chunkIndex(positionUs)];
    }

    @Override
    public long nextChunkEndUs(long fromUs) {
        Period period = period();
        if (fromUs >= period.durationUs) {
            return Long.MIN_VALUE;
        }
        int index = chunkIndex(fromUs);
        return index + 1 < period.chunkStartTimesUs.length ? period.chunkStartTimesUs[index + 1] : period.durationUs;
    }
}
