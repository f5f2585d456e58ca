package app.source;

/**
 * Stand-in for the video player's sample stream: the stream of one selected track that a media
 * period hands to a renderer.
 */
public interface SampleStream {
}
