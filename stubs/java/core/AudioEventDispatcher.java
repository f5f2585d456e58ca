package core;

import android.os.Handler;

/**
 * Stand-in for the video player's audio renderer event dispatcher: it tells its listener of
 * audio events on its handler's thread; without a handler nothing is told.
 */
public class AudioEventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
