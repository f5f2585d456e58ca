package app.source;

/**
 * Stand-in for ExoPlayer's SequenceableLoader seen as the source of a "continue loading" request
 * (the type argument of SequenceableLoader.Callback). The loader members are on BufferedLoader.
 */
public interface LoadingSource {
}
