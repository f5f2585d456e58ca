package core;

/**
 * Stand-in for the video player's audio renderer, as far as its event dispatcher goes.
 */
public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
