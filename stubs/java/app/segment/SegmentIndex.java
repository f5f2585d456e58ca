package app.segment;

import app.media.MediaRange;

/**
 * Stand-in for ExoPlayer DASH's DashSegmentIndex, under the names the code gives its members:
 * the index of the segments of one representation.
 */
public interface SegmentIndex {
    /** The time at which the next segment becomes available (DashSegmentIndex: getNextSegmentAvailableTimeUs). */
    long seekTimeUs(long periodDurationUs, long nowUnixTimeUs);

    /** The location of a segment (getSegmentUrl). */
    MediaRange getSampleData(long segmentNum);

    /** The start time of a segment (getTimeUs). */
    long skipTo(long segmentNum);

    /** The segment holding a time (getSegmentNum). */
    long getDuration(long timeUs, long periodDurationUs);

    /** The duration of a segment (getDurationUs). */
    long clampTo(long segmentNum, long periodDurationUs);

    /** The number of available segments (getAvailableSegmentCount). */
    long getScale(long periodDurationUs, long nowUnixTimeUs);

    /** The first segment number (getFirstSegmentNum). */
    long getStartTime();

    /** The number of segments (getSegmentCount). */
    long getRate(long periodDurationUs);

    /** The first available segment number (getFirstAvailableSegmentNum). */
    long getOffset(long periodDurationUs, long nowUnixTimeUs);

    /** Whether the segments are listed explicitly (isExplicit). */
    boolean isEnabled();
}
