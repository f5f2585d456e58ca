/*
 * Media period for manifest-based playback that exposes one track group per manifest period and
 * serves selected tracks through chunk sample streams. The constructor turns the manifest into
 * track groups, prepare reports readiness at once, and selectTracks keeps, releases or creates a
 * ChunkSampleStream for each selection slot. After every selection the current streams are wrapped
 * in a DispatchHolder that answers the buffering and loading queries, while seek and discard calls
 * go to each stream directly. prepare must run before loading starts, since
 * onContinueLoadingRequested forwards to the callback it stores.
 */
package app.media;

import app.dispatch.DispatchHolder;

import app.load.LoadControl;

import app.source.LoadingSource;
import app.source.MediaPeriod;
import app.source.MediaPeriodCallback;
import app.source.SampleStream;
import app.source.SequenceableLoader;
import app.source.TrackGroup;
import app.source.TrackGroupArray;

import app.chunk.ChunkSampleStream;

import app.loader.Loader;

import app.format.Format;
import app.format.FormatHolder;

import app.upstream.ChunkSourceFactory;
import app.upstream.DataSource;
import app.upstream.EventDispatcher;
import app.upstream.LoaderFactory;
import app.upstream.TrackSelector;

import app.transfer.BandwidthMeter;
import app.transfer.TransferListener;

import app.manifest.Manifest;
import app.manifest.Period;

import app.selection.TrackSelection;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.upstream.Allocator;

import java.util.ArrayList;
import java.util.List;

public final class ChunkMediaPeriod implements MediaPeriod, SequenceableLoader {
    public final ChunkSourceFactory chunkSourceFactory;
    public final LoadControl loadControl;
    public final TransferListener transferListener;
    public final BandwidthMeter bandwidthMeter;
    public final Allocator allocator;

    public MediaPeriodCallback callback;
    public final Loader loader;
    public final EventDispatcher eventDispatcher;
    public final TrackGroupArray trackGroups;
    public final LoaderFactory sequenceableLoaderFactory;
    /**
     * Rebuilt over sampleStreams after each track selection; buffered position, next load
     * position, loading state and continue-loading calls all go through it.
     */
    public DispatchHolder compositeSequenceableLoader;
    public Manifest manifest;
    /**
     * Empty until the first selectTracks call, so seeks and discards touch nothing before then.
     */
    public ChunkSampleStream[] sampleStreams;
    public final TrackSelector sessionManager;

    public ChunkMediaPeriod(Manifest manifestSource, Loader loader, TrackSelector sessionManager, Allocator allocator, BandwidthMeter bandwidthMeter, TransferListener transferListener, LoaderFactory sequenceableLoaderFactory, LoadControl loadControl, EventDispatcher eventDispatcher, ChunkSourceFactory chunkSourceFactory) {
        this.manifest = manifestSource;
        this.loader = loader;
        this.sessionManager = sessionManager;
        this.eventDispatcher = eventDispatcher;
        this.bandwidthMeter = bandwidthMeter;
        this.transferListener = transferListener;
        this.sequenceableLoaderFactory = sequenceableLoaderFactory;
        this.loadControl = loadControl;
        this.chunkSourceFactory = chunkSourceFactory;
        this.allocator = allocator;
        // One track group per manifest period: a manifest with three periods yields groups with
        // ids "0", "1" and "2".
        TrackGroup[] trackGroupsList = new TrackGroup[manifestSource.periods.length];
        int periodIndex = 0;
        while (true) {
            int periodCount = trackGroupsList.length;
            if (periodIndex >= periodCount) {
                break;
            }

            Period period = manifestSource.periods[periodIndex];
            FormatHolder[] formats = period.formats;
            FormatHolder[] formatList = new FormatHolder[formats.length];
            for (int formatIndex = 0; formatIndex < formats.length; ++formatIndex) {
                FormatHolder format = formats[formatIndex];
                // Each format is rebuilt with the crypto type that bandwidthMeter reports for it,
                // and the rebuilt holders, in manifest order, form the group.
                int cryptoType = bandwidthMeter.getCryptoType(format);
                Format builder = format.toBuilder();
                builder.cryptoType = cryptoType;
                formatList[formatIndex] = new FormatHolder(builder);
            }

            trackGroupsList[periodIndex] = new TrackGroup(Integer.toString(periodIndex), formatList);
            ++periodIndex;
        }

        this.trackGroups = new TrackGroupArray(trackGroupsList);
        // No streams exist until tracks are selected, so the composite starts over an empty array.
        ChunkSampleStream[] sampleStreamList = new ChunkSampleStream[0];
        this.sampleStreams = sampleStreamList;
        allocator.getClass();
        this.compositeSequenceableLoader = new DispatchHolder(sampleStreamList, 6);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.compositeSequenceableLoader.minTimestamp();
    }

    // There is never a discontinuity to report.
    @Override
    public final long readDiscontinuity() {
        return -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(long timeUs) {
        return this.compositeSequenceableLoader.advanceTo(timeUs);
    }

    @Override
    public final void reevaluateBuffer(long timeUs) {
        this.compositeSequenceableLoader.seekAll(timeUs);
    }

    /**
     * The first stream whose primaryTrackType is 2 decides the adjusted position through its chunk
     * source; if none matches, including when nothing is selected, the requested position is
     * returned unchanged.
     */
    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        for (ChunkSampleStream stream : this.sampleStreams) {
            if (stream.primaryTrackType == 2) {
                return stream.chunkSource.getAdjustedSeekPositionUs(positionUs, seekParameters);
            }
        }

        return positionUs;
    }

    @Override
    public final boolean isLoading() {
        return this.compositeSequenceableLoader.isActive();
    }

    /**
     * Tracks are already known from the manifest, so preparation completes inside this call.
     */
    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        callback.onPrepared(this);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public final void onContinueLoadingRequested(LoadingSource source) {
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        List sampleStreamList = new ArrayList();

        for (int index = 0; index < selections.length; ++index) {
            SampleStream existingStream = streams[index];
            if (existingStream != null) {

                ChunkSampleStream retainedStream = (ChunkSampleStream) existingStream;
                TrackSelection selection = selections[index];


                // A stream survives only when its slot still has a selection and may be retained,
                // and it then takes that selection through its StreamChunkSource. Example:
                // selections [s0, null] over streams [a, b] with both flags true keeps a with s0,
                // and releases b and clears its slot.
                if (selection != null && mayRetainStreamFlags[index]) {

                    ((StreamChunkSource) retainedStream.chunkSource).trackSelection = selection;
                    sampleStreamList.add(retainedStream);
                } else {
                    retainedStream.release(null);
                    streams[index] = null;
                }
            }
            // A slot emptied above or empty from the start gets a new stream if it has a
            // selection, so a stream released only because it could not be retained is replaced.
            SampleStream currentStream = streams[index];
            if (currentStream == null) {
                TrackSelection selection = selections[index];
                if (selection != null) {
                    TrackGroup trackGroup = selection.getTrackGroup();
                    // The group index doubles as the manifest period index, since the constructor
                    // built one group per period in order.
                    int periodIndex = this.trackGroups.indexOf(trackGroup);
                    Manifest manifest = this.manifest;
                    Loader loader = this.loader;
                    DataSource dataSource = loader.dataSourceFactory.createDataSource();

                    TrackSelector listener = this.sessionManager;
                    // Each new stream gets its own data source, with sessionManager attached as
                    // transfer listener when it is present.
                    if (listener != null) {
                        dataSource.addTransferListener(listener);
                    }
                    StreamChunkSource chunkSource = new StreamChunkSource(this.eventDispatcher, manifest, periodIndex, selection, dataSource);
                    ChunkSampleStream stream = new ChunkSampleStream(this.manifest.periods[periodIndex].type, null, null, chunkSource, this, this.chunkSourceFactory, positionUs, this.bandwidthMeter, this.transferListener, this.sequenceableLoaderFactory, this.loadControl);
                    sampleStreamList.add(stream);
                    streams[index] = stream;
                    // Only newly created streams are flagged for reset; flags of retained slots
                    // stay as the caller passed them.
                    streamResetFlags[index] = true;
                }
            }
        }

        // The list holds retained and new streams in slot order, and the composite is rebuilt over
        // it so buffered and load positions reflect the new set.
        this.sampleStreams = (ChunkSampleStream[]) sampleStreamList.toArray(new ChunkSampleStream[sampleStreamList.size()]);
        ChunkSampleStream[] selectedStreams = this.sampleStreams;
        this.allocator.getClass();
        this.compositeSequenceableLoader = new DispatchHolder(selectedStreams, 6);
        return positionUs;
    }


    @Override
    public final long getNextLoadPositionUs() {
        return this.compositeSequenceableLoader.getEarliest();
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.eventDispatcher.maybeThrowError();
    }

    @Override
    public final long seekToUs(long positionUs) {
        ChunkSampleStream[] streams = this.sampleStreams;

        for (ChunkSampleStream sampleStream : streams) {
            sampleStream.seekToUs(positionUs);
        }

        return positionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        ChunkSampleStream[] streams = this.sampleStreams;

        for (ChunkSampleStream sampleStream : streams) {
            sampleStream.discardBuffer(positionUs);
        }

    }
}
