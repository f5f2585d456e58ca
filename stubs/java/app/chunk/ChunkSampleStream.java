package app.chunk;

import app.load.LoadControl;
import app.source.BufferedLoader;
import app.source.SampleStream;
import app.source.SequenceableLoader;
import app.transfer.BandwidthMeter;
import app.transfer.TransferListener;
import app.upstream.ChunkSourceFactory;
import app.upstream.LoaderFactory;

/**
 * Stand-in for the video player's chunk sample stream: the samples of one track, loaded chunk by
 * chunk from its chunk source while the load control wants more buffered. It keeps what lies
 * between the discarded and the loaded position; a seek outside that restarts loading at the
 * chunk that holds the new position.
 */
public class ChunkSampleStream implements SampleStream, BufferedLoader {
    public final int primaryTrackType;
    public final ChunkSource chunkSource;
    public final SequenceableLoader callback;
    public final LoadControl loadControl;
    public long positionUs;
    public long loadedUntilUs;
    public long discardedUntilUs;
    public boolean ended;
    public boolean released;

    public ChunkSampleStream(int primaryTrackType, int[] embeddedTrackTypes, Object[] embeddedTrackFormats, ChunkSource chunkSource, SequenceableLoader callback, ChunkSourceFactory chunkSourceFactory, long positionUs, BandwidthMeter drmSessionManager, TransferListener transferListener, LoaderFactory loaderFactory, LoadControl loadControl) {
        this.primaryTrackType = primaryTrackType;
        this.chunkSource = chunkSource;
        this.callback = callback;
        this.loadControl = loadControl;
        this.positionUs = positionUs;
        this.loadedUntilUs = chunkSource.chunkStartUs(positionUs);
        this.discardedUntilUs = loadedUntilUs;
    }

    /** The buffered position, or Long.MIN_VALUE once the stream is loaded to its end. */
    @Override
    public long minTimestamp() {
        return ended ? Long.MIN_VALUE : loadedUntilUs;
    }

    /** Loads the next chunk if the load control wants more buffered ahead of timeUs. */
    @Override
    public boolean advanceTo(long timeUs) {
        if (released || ended || !loadControl.shouldContinueLoading(loadedUntilUs - timeUs)) {
            return false;
        }
        long chunkEndUs = chunkSource.nextChunkEndUs(loadedUntilUs);
        if (chunkEndUs == Long.MIN_VALUE) {
            ended = true;
            return false;
        }
        loadedUntilUs = chunkEndUs;
        return true;
    }

    @Override
    public long getEarliest() {
        return minTimestamp();
    }

    /** Chunks load at once, so no load is ever under way. */
    @Override
    public boolean isActive() {
        return false;
    }

    /** Loaded chunks are kept. */
    @Override
    public void seekAll(long positionUs) {
    }

    public void seekToUs(long positionUs) {
        this.positionUs = positionUs;
        if (positionUs < discardedUntilUs || positionUs > loadedUntilUs) {
            loadedUntilUs = chunkSource.chunkStartUs(positionUs);
            discardedUntilUs = loadedUntilUs;
            ended = false;
        }
    }

    public void discardBuffer(long positionUs) {
        discardedUntilUs = Math.max(discardedUntilUs, Math.min(positionUs, loadedUntilUs));
    }

    public void release(Object releaseCallback) {
        released = true;
    }
}
