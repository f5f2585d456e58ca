package app.chunk;

import com.google.android.exoplayer2.SeekParameters;

/**
 * Stand-in for the video player's chunk source: where a chunk stream's chunks come from.
 */
public interface ChunkSource {
    /** The position a seek to positionUs lands on, by the seek parameters and the sync points. */
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    /** The start of the chunk that holds positionUs. */
    long chunkStartUs(long positionUs);

    /** The end of the chunk that starts at or holds fromUs, or Long.MIN_VALUE past the end. */
    long nextChunkEndUs(long fromUs);
}
