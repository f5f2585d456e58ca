package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Volley request queue: network.ApiClient and the notification images go through it,
 * and AppController.redirectToLogin cancels what is still running.
 */
public final class RequestQueueHolder {
    public final RequestQueue queue;

    public RequestQueueHolder(Context context) {
        this.queue = Volley.newRequestQueue(context);
    }

    public void load(Request<?> request, String tag) {
        request.setTag(tag);
        queue.add(request);
    }
}
