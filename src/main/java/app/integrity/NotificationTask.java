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
    public final String title;
    public final String message;
    public final PendingIntent pendingIntent;

    public NotificationTask(MyFirebaseMessagingService service, String title, String message, PendingIntent pendingIntent) {
        this.service = service;
        this.title = title;
        this.message = message;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        service.showNotification(title, message, pendingIntent, bitmap);
    }

    @Override
    public void onErrorResponse(VolleyError result) {
        service.showNotification(title, message, pendingIntent, null);
    }
}
