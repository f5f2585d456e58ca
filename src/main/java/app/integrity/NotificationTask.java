package app.integrity;

import K0.o_2;
import K0.q_2;

import android.app.PendingIntent;

import com.app.mistfmg.service.MyFirebaseMessagingService;

public final class NotificationTask implements o_2 {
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
    public void d(q_2 result) {
        int batchId = MyFirebaseMessagingService.DEFAULT_BATCH_ID;
        service.showNotification(title, message, pendingIntent, null);
    }
}
