package app.source;

/**
 * Stand-in for ExoPlayer's SequenceableLoader.Callback: told when a loader wants to load more.
 */
public interface SequenceableLoader {
    void onContinueLoadingRequested(LoadingSource source);
}
