package app.upstream;

/**
 * Stand-in for the video player's factory of composite loaders, handed on to each sample stream.
 */
public interface LoaderFactory {
}
