package com.app.mistfmg.service;

import D.r_2;
import D.s_2;
import D.t_2;

import E.b_2;

import L0.f_2;

import M.c_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.core.graphics.drawable.IconCompat;

import app.integrity.NotificationTask;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.SplashActivity;
import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.controller.AppController;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.json.JSONException;
import org.json.JSONObject;

import r.e_2;

import y5.q_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int YOUR_NOTIFICATIONS_ID = 0;

    @Override
    public final void c(q_2 remoteMessage) {
        // Messages are handled only while logged in. A JSONException from a bad payload is
        // swallowed, so nothing is broadcast or shown.
        try {
            if(AppController.getInstance().prefsManager.isLoggedIn())
                handleDataMessage(remoteMessage);
        } catch (JSONException e) {
            // Malformed payloads are ignored
        }
    }

    // Reads the data payload, broadcasts the chat message and shows a notification
    public final void handleDataMessage(q_2 remoteMessage) throws JSONException {

        // Build the data map from the extras if it has not been parsed yet
        if (remoteMessage.s == null){
            e_2 jsonMap = new e_2(0);
            BaseBundle bundle = remoteMessage.r;
            for (String key : bundle.keySet()) {
                Object o = bundle.get(key);
                if (o instanceof String) {
                    String k = key;
                    // Only String extras are kept. Transport keys (google./gcm. prefixes, from,
                    // message_type, collapse_key) are dropped so that only app data reaches the
                    // JSON.
                    if (!k.startsWith("google.") && !k.startsWith("gcm.") && !k.equals("from") && !k.equals("message_type") && !k.equals("collapse_key")) {
                        jsonMap.put(key, (String) o);
                    }
                }
            }

            // Stored on the message so that later reads of s reuse this map.
            remoteMessage.s = jsonMap;
        }

        // Every value here is a String. getInt("batchId") therefore parses text, e.g. "42" gives
        // 42, and non-numeric text throws and drops the message.
        JSONObject data = new JSONObject(remoteMessage.s);

        String title = "";
        // Fallback body when the payload has none. The other fields default to empty strings and
        // batchId to 0.
        String body = "You have received a message";
        String action = "";
        String image = "";
        String batchTitle = "";

        Integer batchId = 0;
        String message="";

        if (data.has("body"))
            body = data.getString("body");

        if (data.has("title"))
            title = data.getString("title");

        if (data.has("image"))
            image = data.getString("image");

        if (data.has("key1"))
            action = data.getString("key1");

        if (data.has("batchId"))
            batchId = data.getInt("batchId");

        if (data.has("batchTitle"))
            batchTitle = data.getString("batchTitle");

        if (data.has("message"))
            message = data.getString("message");

        // Broadcast for every message, even non-chat ones, with an empty message when absent.
        // setPackage keeps it inside this app.
        Intent intent = new Intent("com.app.mistfmg.service.messageChat");
        intent.putExtra("message",message);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        Intent notifyIntent = new Intent(getApplicationContext(), SplashActivity.class);

        // Link actions open a view intent. "chat" in any case opens the chat screen with batch
        // details. Anything else opens the splash screen.
        if(action.equals("youtube") || action.contains("https://")) {
            notifyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        }
        else if(action.equalsIgnoreCase("chat"))
            notifyIntent = new Intent(getApplicationContext(),ChatActivity.class).
                    putExtra("isFromNotification",true).
                    putExtra("batchId",batchId)
                    .putExtra("batchTitle",batchTitle);

        PendingIntent pendingIntent = null;

        // From Android 12 a PendingIntent must declare mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 234, notifyIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 234, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // With an image, NotificationTask posts the notification after the load. Without one it is
        // shown at once without a picture.
        if (!image.isEmpty()) {
            f_2 imageRequest = new f_2(image, new NotificationTask(this, body, title, pendingIntent), ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new NotificationTask(this, body, title, pendingIntent));
            AppController.getInstance().logoutHub.load(imageRequest,image);
        } else {
            showNotification(body, title, pendingIntent, null);
        }
    }

    public final void showNotification(String Body, String Title, PendingIntent pendingIntent, Bitmap bitmap) {

        // Title is inserted unescaped inside bold, colour-tagged HTML.
        String text = "<font color=\"" + b_2.a(this, R.color.colorPrimary) + "\"> <b> " + Title + " </b> </font>";
        String channelId = "default";
        Uri defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.getPackageName() + "/" + R.raw.notificationsound);
        Spanned spanned = c_2.a(text, 0);

        t_2 notificationBuilder = new t_2(getApplicationContext(), channelId);
        // Small icon, colour, content text, auto-cancel and content intent
        notificationBuilder.s.icon = R.drawable.ic_launcher_notification;
        notificationBuilder.o = b_2.a(getApplicationContext(), R.color.customprogress);
        notificationBuilder.f = t_2.b(Body);
        notificationBuilder.c(true);
        notificationBuilder.g = pendingIntent;
        // Custom sound played with notification audio attributes
        Notification notification = notificationBuilder.s;
        notification.sound = defaultSoundUri;
        notification.audioStreamType = -1;
        notification.audioAttributes = s_2.a(s_2.e(s_2.c(s_2.b(), 4), 5));
        notificationBuilder.e = t_2.b(spanned);
        r_2 textStyle = new r_2();
        textStyle.s = t_2.b(spanned);
        textStyle.t = t_2.b(Body);
        notificationBuilder.e(textStyle);

        // The picture style is added only when a bitmap was supplied.
        if(bitmap != null)
        {
            D.q_2 bigPictureStyle = new D.q_2();
            IconCompat picture = new IconCompat(1);
            picture.b = bitmap;
            bigPictureStyle.t = picture;
            notificationBuilder.e(bigPictureStyle);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist from API 26. A channel's sound is fixed when the channel is first
        // created, so changing it here has no effect on an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = D3.c_2.c();
            D3.c_2.n(channel);
            D3.c_2.D(channel);

            channel.setSound(defaultSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationBuilder.q = "com.app.mistfmg.service";

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Casting the time to int keeps its low 32 bits, which may be negative. Each
            // notification gets its own ID, so new ones do not replace earlier ones.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.a());
        }
    }
}
