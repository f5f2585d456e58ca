package app.manifest;

import app.format.FormatHolder;

/**
 * Stand-in for one stream element of a chunked (smooth streaming) manifest: its track type (1
 * audio, 2 video, 3 text), formats, and the start times of its chunks up to its duration.
 */
public class Period {
    public final int type;
    public final FormatHolder[] formats;
    public final long[] chunkStartTimesUs;
    public final long durationUs;

    public Period(int type, FormatHolder[] formats, long[] chunkStartTimesUs, long durationUs) {
        this.type = type;
        this.formats = formats;
        this.chunkStartTimesUs = chunkStartTimesUs;
        this.durationUs = durationUs;
    }
}
