package connectivity;

/**
 * Stand-in for the media player's plug-state notifier: keeps the last state and tells its
 * listener when it changes.
 */
public final class NetworkStateNotifier {
    public interface Listener {
        void onStateChanged(int state);
    }

    public final Listener listener;
    public int state = -1;

    public NetworkStateNotifier(Listener listener) {
        this.listener = listener;
    }

    public static void dispatch(NetworkStateNotifier notifier, int state) {
        if (state != notifier.state) {
            notifier.state = state;
            notifier.listener.onStateChanged(state);
        }
    }
}
