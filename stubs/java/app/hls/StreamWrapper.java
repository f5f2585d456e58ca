package app.hls;

import app.source.LoadingSource;
import app.source.TrackGroupArray;

/**
 * Stand-in for ExoPlayer HLS's HlsSampleStreamWrapper, as far as its period uses it: the track
 * groups it exposes once prepared.
 */
public abstract class StreamWrapper implements LoadingSource {
    public boolean prepared;
    public TrackGroupArray trackGroups;

    /** Throws unless the wrapper is prepared and has its track groups. */
    public void ensurePrepared() {
        if (!prepared || trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
