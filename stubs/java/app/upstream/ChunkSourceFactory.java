package app.upstream;

/**
 * Stand-in for the video player's chunk source factory, handed on to each sample stream.
 */
public interface ChunkSourceFactory {
}
