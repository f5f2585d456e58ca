package media;

/**
 * Stand-in for the media player's network type tracker (its receiver's state is not public):
 * keeps the last network type code AppBroadcastReceiver kind 5 worked out.
 */
public final class NetworkTypeTracker {
    public int networkType;

    public static void setNetworkType(NetworkTypeTracker tracker, int networkType) {
        tracker.networkType = networkType;
    }
}
