/*
 * Turns incoming push messages into a chat broadcast and a system notification, but only while the
 * app's preferences report a logged-in user. onMessageReceived checks the login, then
 * handleDataMessage reads the data payload into locals, broadcasts the chat text within this
 * package, picks the screen a tap opens and wraps it in a PendingIntent. When the payload carries
 * an image, a Volley ImageRequest goes to the shared request queue with NotificationTask as both
 * listener and error listener. Otherwise showNotification builds and posts the notification at
 * once. A JSONException ends the handling of that message silently.
 */
package com.app.mistfmg.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.integrity.NotificationTask;

import com.android.volley.toolbox.ImageRequest;
import com.app.mistfmg.R;
import com.app.mistfmg.activities.SplashActivity;
import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.controller.AppController;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int YOUR_NOTIFICATIONS_ID = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // A message that arrives while no user is logged in is dropped, with no broadcast and
            // no notification.
            if(AppController.getInstance().prefsManager.isLoggedIn())
                handleDataMessage(remoteMessage);
        } catch (JSONException e) {
            // Malformed payloads are ignored
        }
    }

    // Reads the data payload, broadcasts the chat message and shows a notification
    public final void handleDataMessage(RemoteMessage remoteMessage) throws JSONException {

        // The message's data keys: its String extras without the transport keys (google./gcm.
        // prefixes, from, message_type, collapse_key).
        // Every value here is a String. getInt("batchId") therefore parses text, e.g. "42" gives
        // 42, and non-numeric text throws and drops the message.
        JSONObject data = new JSONObject(remoteMessage.getData());

        // These defaults cover absent keys: with no "body" the generic text still shows, and
        // batchId stays 0, which then serves as the PendingIntent request code.
        String title = "";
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

        // Every accepted message is broadcast, with an empty text when there is no "message" key.
        // setPackage limits delivery to receivers in this app.
        Intent intent = new Intent("com.app.mistfmg.service.messageChat");
        intent.putExtra("message",message);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        // The default tap target, used when key1 is neither a link nor "chat".
        Intent notifyIntent = new Intent(getApplicationContext(), SplashActivity.class);

        if(action.equals("youtube") || action.contains("https://")) {
            notifyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        }
        else if(action.equalsIgnoreCase("chat"))
            notifyIntent = new Intent(getApplicationContext(),ChatActivity.class).
                    putExtra("isFromNotification",true).
                    putExtra("batchId",batchId)
                    .putExtra("batchTitle",batchTitle);

        PendingIntent pendingIntent = null;

        // From Android 12 a PendingIntent must declare mutability. The batch is the request code,
        // so a push for another batch does not replace the extras of an earlier one's intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), batchId, notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), batchId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (!image.isEmpty()) {
            // A maximum width and height of 0 mean Volley decodes the image without scaling it
            // down.
            ImageRequest imageRequest = new ImageRequest(image, new NotificationTask(this, body, title, pendingIntent), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new NotificationTask(this, body, title, pendingIntent));
            AppController.getInstance().requestQueue.load(imageRequest,image);
        } else {
            showNotification(body, title, pendingIntent, null);
        }
    }

    /**
     * Builds and posts one notification. A null bitmap keeps the big-text layout, and a non-null
     * one shows as a big picture.
     */
    public final void showNotification(String Body, String Title, PendingIntent pendingIntent, Bitmap bitmap) {

        // The title is wrapped in bold font markup and parsed into a Spanned that serves as both
        // the collapsed and the expanded title.
        String text = "<font color=\"" + ContextCompat.getColor(this, R.color.colorPrimary) + "\"> <b> " + Title + " </b> </font>";
        // The builder starts on this channel id, and on Android 8 and later it is switched to the
        // channel created below.
        String channelId = "default";
        // The sound URI points to the raw resource by its numeric id inside this package.
        Uri defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.getPackageName() + "/" + R.raw.notificationsound);
        Spanned spanned = HtmlCompat.fromHtml(text, 0);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // Small icon, colour, content text, auto-cancel and content intent
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_notification);
        notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.customprogress));
        notificationBuilder.setContentText(Body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        // Custom sound played with notification audio attributes
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentTitle(spanned);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(spanned);
        textStyle.bigText(Body);
        notificationBuilder.setStyle(textStyle);

        // The builder keeps only the last style set, so a bitmap replaces the big-text body.
        if(bitmap != null)
        {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap);
            notificationBuilder.setStyle(bigPictureStyle);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not change its sound or importance, so
        // these settings take effect only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.app.mistfmg.service", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

            channel.setSound(defaultSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationBuilder.setChannelId("com.app.mistfmg.service");

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // The id is the current time in milliseconds cast to int, so each notification
            // normally gets a new id and earlier ones stay visible instead of being replaced.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
        }
    }
}
