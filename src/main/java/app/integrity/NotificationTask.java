package app.integrity;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.app.mistfmg.service.MyFirebaseMessagingService;

/**
 * Posts a push's notification once its image request ends: with the loaded picture, or without
 * it when the image could not be had.
 */
public final class NotificationTask implements Response.Listener<Bitmap>, Response.ErrorListener {
    public final MyFirebaseMessagingService service;
    public final String body;
    public final String title;
    public final PendingIntent pendingIntent;

    public NotificationTask(MyFirebaseMessagingService service, String body, String title, PendingIntent pendingIntent) {
        this.service = service;
        this.body = body;
        this.title = title;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        service.showNotification(body, title, pendingIntent, bitmap);
    }

    @Override
    public void onErrorResponse(VolleyError result) {
        service.showNotification(body, title, pendingIntent, null);
    }
}
