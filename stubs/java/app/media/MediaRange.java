package app.media;

/**
 * Stand-in for ExoPlayer DASH's RangedUri: a byte range of a media resource. The code here only
 * hands it on.
 */
public class MediaRange {
}
