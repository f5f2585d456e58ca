package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the push library's token sync task (its members are not public): it waits for a
 * network connection, then its host runs it. AppBroadcastReceiver's default kind watches
 * connectivity for it.
 */
public final class MessagingHolder implements Runnable {
    /** The messaging host: its context and the queue that runs the task. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }

        public void enqueue(Runnable task, long delaySeconds) {
            new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
        }
    }

    public final Host host;
    public final Runnable sync;

    public MessagingHolder(Host host, Runnable sync) {
        this.host = host;
        this.sync = sync;
    }

    public boolean isReady() {
        ConnectivityManager manager = (ConnectivityManager) host.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        sync.run();
    }
}
