package app.source;

/**
 * Stand-in for ExoPlayer's SequenceableLoader (a loader that buffers ahead of the playback
 * position): buffered position, next load position, continue loading, loading state and buffer
 * re-evaluation.
 */
public interface BufferedLoader extends LoadingSource {
    /** The buffered position in microseconds, or Long.MIN_VALUE at the end of the source. */
    long minTimestamp();

    /** Asks the loader to load further; returns whether it made progress. */
    boolean advanceTo(long timeUs);

    /** The position of the next load in microseconds, or Long.MIN_VALUE when none is due. */
    long getEarliest();

    boolean isActive();

    /** Re-evaluates the buffer at the playback position. */
    void seekAll(long positionUs);
}
