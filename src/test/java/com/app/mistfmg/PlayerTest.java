/*
 * Drives the app's video players, batch chat and push notifications under Robolectric against a
 * stub server, checking both screen state and what the server recorded. Each test starts logged in
 * through the @Before hook and builds an activity from an intent made by video() or by hand. It
 * then alternates between acting on views and idling the main looper, using waitFor whenever a
 * background request must land first. The YouTube-based players are driven by calling the player
 * library's JavaScript bridge directly, after bridge() has found the WebView inside the player
 * view. Notification tests feed RemoteMessage objects built by push() to the messaging service and
 * look up the posted notifications by title.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.ImageViewer;
import com.app.mistfmg.activities.NotificationActivity;
import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.chat.ChatListActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.liveVideo.Data;
import com.app.mistfmg.model.message.Message;
import com.app.mistfmg.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.concurrent.TimeUnit;

import layouts.ChatLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.StubServer;

/**
 * The video players with their chat and watch time (J14, J15), the batch chat (J16) and push
 * notifications (J19), against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    // Idles the main looper until a condition holds; the players' requests may still be running.
    protected void waitFor(java.util.function.BooleanSupplier condition) {
        // The ten-second deadline is wall-clock time, not looper time, because real threads such
        // as requests to the stub server must progress between idles.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the check runs callbacks those threads have already posted, so a
            // response that has just arrived can satisfy the condition on the first round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The timeout is checked after the condition, so a condition that turns true on the
            // last round still passes; otherwise the test fails instead of hanging.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep gives real time to background threads before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so the test fails rather than silently
                // continuing.
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * The application context, assigned before each test and used for broadcasts and for the
     * notification manager.
     */
    private Context context;

    @Before
    public void logIn() {
        context = RuntimeEnvironment.getApplication();
        // The failed-load test later removes and restores the auth token kept in preferences after
        // this login.
        login("asha@student.example", "Asha@123");
    }

    /**
     * Builds the launch intent all three players read: a Data model under "data" carrying the
     * class URL or video id and the type string, plus batch 101, the class id, the live flag and a
     * title. The type is passed through as given; tests use "", "youtube" and "youtube_custom".
     */
    private static Intent video(Class<?> player, String type, String url, int id, boolean live) {
        Data data = new Data();
        data.setClassurl(url);
        data.setType(type);
        return new Intent(RuntimeEnvironment.getApplication(), player).putExtra("data", data)
                .putExtra("batchId", 101).putExtra("id", id).putExtra("isLive", live).putExtra("title", "Cell Biology");
    }

    /**
     * The chat bindings are exposed as Object; the cast narrows them to ChatLayoutBinding so its
     * input, send button and list fields can be reached.
     */
    private static ChatLayoutBinding chatOf(Object chat) {
        return (ChatLayoutBinding) chat;
    }

    /**
     * Sends as a user would: typing makes the send button visible, the click sends, and the
     * cleared input shows the send path ran. Callers still wait for the message list to grow,
     * because the request is asynchronous.
     */
    private void send(ChatLayoutBinding chat, String text) {
        ((EditText) chat.messageInput).setText(text);
        assertEquals(View.VISIBLE, ((ImageView) chat.sendButton).getVisibility());
        ((ImageView) chat.sendButton).performClick();
        // Checked right after the click, so the input is cleared before any server reply arrives.
        assertEquals("", ((EditText) chat.messageInput).getText().toString());
    }

    /**
     * Message lists are typed loosely here; index 0 holds the newest message, which is where the
     * chat tests find each text they have just sent.
     */
    private static String messageAt(java.util.List<?> messages, int index) {
        return ((Message) messages.get(index)).getMessage();
    }

    /** Feeds the YouTube player's page events through the library's own JavaScript bridge. */
    private YouTubePlayerBridge bridge(YouTubePlayerView playerView) {
        // The connectivity broadcast and idle run before the lookup. The returned object is the
        // one registered on the WebView under the name YouTubePlayerBridge, so calling its send
        // methods mimics events coming from the player page.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(playerView);
        return (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if the
     * subtree has none; the player views nest their WebView inside layouts.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void exoPlayerPlaysTheClassWithChatFullscreenAndWatchTime() {
        // start() returns the stub server's base URL, so the media player receives a real URL for
        // the clip.
        String url = StubServer.start() + "/files/clip.mp4";
        // Class 201 with the live flag later reports its watch time under the key live-201.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, video(PlayerActivity.class, "", url, 201, true)).setup().get();
        assertEquals(url, activity.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        // exo_play_pause is a single toggle in the styled controls, so two clicks bring
        // playWhenReady back to true.
        View playPause = ((View) activity.binding.playerView).findViewById(com.google.android.exoplayer2.ui.R.id.exo_play_pause);
        playPause.performClick();
        assertFalse(activity.exoPlayer.getPlayWhenReady());
        playPause.performClick();
        assertTrue(activity.exoPlayer.getPlayWhenReady());

        ChatLayoutBinding chat = chatOf(activity.binding.chatLayout);
        // The stub server's chat for batch 101 starts with three messages; waitFor covers the
        // asynchronous load.
        waitFor(() -> activity.messages.size() == 3);
        assertEquals("Is today's class at 9?", messageAt(activity.messages, 1));
        // With an empty input the send button stays hidden.
        assertEquals(View.GONE, ((ImageView) chat.sendButton).getVisibility());
        send(chat, "  Hello from the player  ");
        waitFor(() -> activity.messages.size() == 4);
        // The surrounding spaces typed in send() are trimmed before the message is stored.
        assertEquals("Hello from the player", messageAt(activity.messages, 0));

        // Fullscreen sets the decor-view flags masked by 4102 and shows the same ExoPlayer
        // instance in the separate fullscreen view.
        activity.enterFullscreenButton.performClick();
        assertTrue(activity.isFullscreen);
        assertEquals(4102, activity.getWindow().getDecorView().getSystemUiVisibility() & 4102);
        assertEquals(View.VISIBLE, ((View) activity.binding.fullscreenPlayerView).getVisibility());
        assertEquals(activity.exoPlayer, ((com.google.android.exoplayer2.ui.StyledPlayerView) activity.binding.fullscreenPlayerView).getPlayer());
        // The first back press only leaves fullscreen and clears those flags; the activity keeps
        // running.
        activity.onBackPressed();
        assertFalse(activity.isFullscreen);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & 4102);
        assertFalse(activity.isFinishing());

        // disposable is set asynchronously, and the 180 seconds of looper time only produce a
        // watch-time report once it exists, so the wait must come first.
        waitFor(() -> activity.disposable != null);
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        waitFor(() -> StubServer.watchTimes(1).has("live-201"));
        assertEquals(2, StubServer.watchTimes(1).getAsJsonObject("live-201").get("duration").getAsInt());
    }

    @Test
    public void customPlayerReachesItsListenersThroughTheLibrary() {
        CustomPlayerActivity activity = Robolectric.buildActivity(CustomPlayerActivity.class,
                video(CustomPlayerActivity.class, "youtube_custom", "M7lc1UVf-VE", 203, true)).setup().get();
        YouTubePlayerView playerView = (YouTubePlayerView) activity.binding.playerView;
        TextView watermark = (TextView) activity.binding.emailText;
        // The logged-in email is shown as a watermark and hidden after three seconds of looper
        // time.
        assertEquals("asha@student.example", watermark.getText().toString());
        assertEquals(View.VISIBLE, watermark.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, watermark.getVisibility());

        YouTubePlayerBridge bridge = bridge(playerView);
        // The handshake order matters: the IFrame API must be ready before the player is, and only
        // after sendReady does the activity load the intent's video id at start time 0.0.
        bridge.sendYouTubeIFrameAPIReady();
        shadowOf(Looper.getMainLooper()).idle();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(playerView);
        assertEquals("javascript:loadVideo('M7lc1UVf-VE', 0.0)", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(activity.overlayControls);

        // Duration 120 and current time 42.5 seed the tracked position; pressing the left custom
        // action then seeks back ten seconds, 42.5 − 10 = 32.5.
        bridge.sendVideoDuration("120");
        bridge.sendVideoCurrentTime("42.5");
        bridge.sendStateChange("PLAYING");
        shadowOf(Looper.getMainLooper()).idle();
        // The PLAYING state hides the container covering the player.
        assertEquals(View.GONE, ((View) activity.binding.playerContainer).getVisibility());
        activity.overlayControls.customPlayerView.findViewById(
                com.pierfrancescosoffritti.androidyoutubeplayer.R.id.custom_action_left_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:seekTo(32.5)", shadowOf(webView).getLastLoadedUrl());
        activity.overlayControls.customPlayerView.findViewById(
                com.pierfrancescosoffritti.androidyoutubeplayer.R.id.fullscreen_button).performClick();
        assertTrue(activity.overlayControls.isFullscreen);
        assertEquals(6, activity.getRequestedOrientation());
        View window = activity.getWindow().getDecorView();
        View chatPanel = activity.findViewById(R.id.content_layout);
        layout(window, 1920, 1080);
        assertEquals(1920, playerView.getWidth());
        assertEquals(1080, playerView.getHeight());
        assertEquals(0, chatPanel.getHeight());
        activity.overlayControls.customPlayerView.findViewById(
                com.pierfrancescosoffritti.androidyoutubeplayer.R.id.fullscreen_button).performClick();
        assertEquals(1, activity.getRequestedOrientation());
        assertEquals(0, window.getSystemUiVisibility() & 4102);
        layout(window, 1080, 1920);
        assertEquals(1080 * 9 / 16, playerView.getHeight());
        assertEquals(playerView.getBottom(), chatPanel.getTop());
        assertTrue(chatPanel.getHeight() > 1000);

        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        waitFor(() -> StubServer.watchTimes(1).has("live-203"));
        // The reported time is the tracked position 42.5 cut to the whole number 42.
        assertEquals(42, StubServer.watchTimes(1).getAsJsonObject("live-203").get("time").getAsInt());

        waitFor(() -> activity.messages.size() == 3);
        send(chatOf(activity.binding.chatBinding), "Custom player question");
        waitFor(() -> activity.messages.size() == 4);

        // An ENDED state from the page finishes the activity.
        bridge.sendStateChange("ENDED");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void livePlayerSpeedMenuAndChat() {
        LiveVideoPlayer activity = Robolectric.buildActivity(LiveVideoPlayer.class,
                video(LiveVideoPlayer.class, "youtube", "M7lc1UVf-VE", 202, true)).setup().get();
        // The same two-step bridge handshake as the custom player must run before state changes
        // are accepted.
        YouTubePlayerBridge bridge = bridge((YouTubePlayerView) activity.views.playerView);
        bridge.sendYouTubeIFrameAPIReady();
        shadowOf(Looper.getMainLooper()).idle();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();

        bridge.sendStateChange("PLAYING");
        shadowOf(Looper.getMainLooper()).idle();
        // After PLAYING, 180 seconds of looper time make the live player report a live-202 watch
        // time.
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        waitFor(() -> StubServer.watchTimes(1).has("live-202"));
        assertEquals(View.GONE, ((View) activity.views.playerContainer).getVisibility());

        // The speed label is a TextView that opens a popup menu. Item 3 is the 1.5x entry:
        // choosing it updates the label and forwards the rate to the page as setPlaybackRate(1.5).
        TextView speed = (TextView) activity.views.menuButton;
        speed.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item's listener is called directly through the shadow instead of clicking a menu
        // item view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Speed: 1.5x", speed.getText().toString());
        assertEquals("javascript:setPlaybackRate(1.5)", shadowOf(findWebView((View) activity.views.playerView)).getLastLoadedUrl());

        ChatLayoutBinding chat = chatOf(activity.views.chatBinding);
        waitFor(() -> activity.messages.size() == 3);
        ((EditText) chat.messageInput).setText("Live question");
        ((EditText) chat.messageInput).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Here the keyboard's send action sends the message instead of the button.
        waitFor(() -> activity.messages.size() == 4);
        assertEquals("Live question", messageAt(activity.messages, 0));

        YouTubePlayerView playerView = (YouTubePlayerView) activity.views.playerView;
        // Fullscreen requested on the library view reaches the activity, which puts one child into
        // contentFrame sized to the full 1920x1080 window.
        playerView.enterFullScreen();
        assertTrue(activity.isFullscreen);
        assertEquals(1, ((android.view.ViewGroup) activity.views.contentFrame).getChildCount());
        layout(activity.getWindow().getDecorView(), 1920, 1080);
        assertEquals(1920, ((View) activity.views.contentFrame).getWidth());
        assertEquals(1080, ((View) activity.views.contentFrame).getHeight());
        // Back must be pressed twice: the first leaves fullscreen and shows the player again, the
        // second finishes.
        activity.onBackPressed();
        assertFalse(activity.isFullscreen);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatListOpensTheBatchChatWhichPagesSendsSelectsAndDeletes() {
        // The 22 added messages from profile 2, plus the three the server already holds for batch
        // 101, make 25, which takes two pages of 20.
        for (int i = 1; i <= 22; i++) StubServer.addMessage(101, 2, "Message " + i);
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView batches = (RecyclerView) list.binding.secondView;
        waitFor(() -> batches.getAdapter().getItemCount() == 2);
        // Measuring and laying out gives the RecyclerView children, so the first row's view holder
        // exists and can be clicked.
        batches.measure(0, 0);
        batches.layout(0, 0, 1000, 1000);
        batches.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("batchId", 0));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        // The first page holds the 20 newest messages, newest first, so index 0 is Message 22.
        waitFor(() -> chat.messages.size() == 20);
        assertEquals("Message 22", messageAt(chat.messages, 0));
        RecyclerView messageList = (RecyclerView) chatOf(chat.binding.inputLayout).messageList;
        messageList.measure(0, 0);
        messageList.layout(0, 0, 1000, 400);
        // Scrolling to the last loaded row requests the next page. The remaining 5 arrive, with
        // the server's seeded greeting oldest at index 24, and currentPage ends at 25, the number
        // loaded so far.
        messageList.scrollToPosition(19);
        waitFor(() -> chat.messages.size() == 25);
        assertEquals("Good morning everyone!", messageAt(chat.messages, 24));
        assertEquals(25, chat.currentPage);
        // A further scroll to the end loads nothing more: loading is back to false and the count
        // stays 25.
        messageList.scrollToPosition(24);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.loading);
        assertEquals(25, chat.messages.size());

        send(chatOf(chat.binding.inputLayout), "See you in class");
        // The sent message appears at index 0 once the server replies.
        waitFor(() -> "See you in class".equals(messageAt(chat.messages, 0)));

        // Laying out again creates a view holder for the new row at position 0.
        messageList.layout(0, 0, 1000, 400);
        // A long press selects the row and shows the selection bar; delete removes the selected
        // message and hides the bar, leaving Message 22 on top again.
        messageList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, ((View) chat.binding.selectionBar).getVisibility());
        ((ImageView) chat.binding.deleteButton).performClick();
        assertEquals(View.GONE, ((View) chat.binding.selectionBar).getVisibility());
        assertEquals("Message 22", messageAt(chat.messages, 0));
    }

    @Test
    public void chatBroadcastInsertsTheMessageOrReloads() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(context, ChatActivity.class).putExtra("batchId", 101).putExtra("batchTitle", "NEET")).setup().get();
        waitFor(() -> chat.messages.size() == 3);
        // The server's image message shows its picture, and a tap opens it full screen.
        RecyclerView messageList = (RecyclerView) chatOf(chat.binding.inputLayout).messageList;
        messageList.measure(0, 0);
        messageList.layout(0, 0, 1000, 1000);
        // Row 1 is the server's image message; row 0 has no image, so its photo view is gone.
        View imageRow = messageList.findViewHolderForAdapterPosition(1).itemView;
        ImageView photo = imageRow.findViewById(R.id.photo);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, ((View) messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo)).getVisibility());
        // The sender's photo goes to the avatar, and the time is read to the minute.
        assertNotNull(((ImageView) imageRow.findViewById(R.id.status_photo)).getDrawable());
        assertEquals("09 Jan 25, 08:05 AM", ((TextView) imageRow.findViewById(R.id.time_text)).getText().toString());
        // Writing the message list with Java serialization proves the loaded messages and
        // everything they reference are serializable; any non-serializable field would throw here.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(chat.messages);
        // The picture loads asynchronously. Only once it is a BitmapDrawable does tapping the row
        // hand that same drawable to ImageViewer through AppController.
        waitFor(() -> photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        imageRow.performClick();
        assertEquals(ImageViewer.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertSame(photo.getDrawable(), AppController.getInstance().drawable);
        // A broadcast on the service's chat action carrying message JSON inserts that message at
        // index 0 without reloading, giving 4.
        context.sendBroadcast(new Intent("com.app.mistfmg.service.messageChat")
                .putExtra("message", "{\"message\":\"Pushed\",\"profileid\":2,\"photo\":\"\",\"imageurl\":\"\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pushed", messageAt(chat.messages, 0));
        assertEquals(4, chat.messages.size());
        // An empty message reloads from the server instead, so the locally inserted message is
        // dropped and the count returns to 3.
        context.sendBroadcast(new Intent("com.app.mistfmg.service.messageChat").putExtra("message", ""));
        waitFor(() -> chat.messages.size() == 3);
    }

    @Test
    public void aFailedLoadLeavesTheChatReadyForTheNextAndBlankInputSendsNothing() {
        // Removing the auth token from AppController's preferences makes the first load fail; the
        // token is kept so it can be restored.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) com.app.mistfmg.controller.AppController.getInstance().prefsManager.primary;
        String token = prefs.getString("user_auth_token", null);
        prefs.edit().remove("user_auth_token").commit();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(context, ChatActivity.class).putExtra("batchId", 101)).setup().get();
        // Even a failed load must reset loading, leaving an empty list.
        waitFor(() -> !chat.loading);
        assertEquals(0, chat.messages.size());
        prefs.edit().putString("user_auth_token", token).commit();
        // With the token restored, a manual loadMessages(false) succeeds, showing the failure left
        // no state stuck.
        chat.loadMessages(false);
        waitFor(() -> chat.messages.size() == 3);

        ChatLayoutBinding input = chatOf(chat.binding.inputLayout);
        ((EditText) input.messageInput).setText("   ");
        // Blank input keeps the send button hidden, and the editor's send action sends nothing, so
        // a reload still shows exactly three messages.
        assertEquals(View.GONE, ((ImageView) input.sendButton).getVisibility());
        ((EditText) input.messageInput).onEditorAction(EditorInfo.IME_ACTION_SEND);
        chat.loadMessages(false);
        waitFor(() -> !chat.loading);
        assertEquals(3, chat.messages.size());
    }

    @Test
    public void chatFromNotificationGoesBackToTheDashboard() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(context, ChatActivity.class).putExtra("batchId", 101).putExtra("isFromNotification", true));
        ChatActivity chat = controller.setup().get();
        // When the chat was opened from a notification, back starts DashboardActivity.
        chat.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a RemoteMessage from a bundle holding a message id and sender, plus alternating
     * key/value data pairs. An odd number of arguments throws ArrayIndexOutOfBoundsException on
     * the last key.
     */
    private RemoteMessage push(String... keyValues) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", "1");
        bundle.putString("from", "sender");
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    /**
     * Returns the first posted notification whose title contains the given text, or null, which
     * lets waitFor poll for a notification that is posted later.
     */
    private Notification notification(String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (n.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains(title)) return n;
        }
        return null;
    }

    @Test
    public void chatPushShowsANotificationThatOpensTheBatchChat() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Two chat pushes for different batches both stay posted, and each tap intent keeps its
        // own batchId, 101 and 102.
        service.onMessageReceived(push("title", "Earlier", "key1", "chat", "batchId", "102", "batchTitle", "JEE"));
        service.onMessageReceived(push("title", "New message", "body", "Asha wrote", "key1", "chat",
                "batchId", "101", "batchTitle", "NEET", "message", "{\"message\":\"Hi\",\"profileid\":2}"));
        Notification notification = notification("New message");
        assertEquals("Asha wrote", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("com.app.mistfmg.service", notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(101, tap.getIntExtra("batchId", 0));
        assertEquals(102, shadowOf(notification("Earlier").contentIntent).getSavedIntent().getIntExtra("batchId", 0));
        // The chat push also broadcasts the service's messageChat action, the one the open chat
        // screen handles in chatBroadcastInsertsTheMessageOrReloads.
        Intent broadcast = shadowOf((android.app.Application) context).getBroadcastIntents().get(0);
        assertEquals("com.app.mistfmg.service.messageChat", broadcast.getAction());
    }

    @Test
    public void linkPushOpensItsLink() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A URL in key1 makes the tap intent an ACTION_VIEW of that URL rather than a screen of
        // the app.
        service.onMessageReceived(push("title", "Offer link", "key1", "https://portal.example/offer"));
        Intent tap = shadowOf(notification("Offer link").contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://portal.example/offer", tap.getDataString());
    }

    @Test
    public void pushImageIsShownWhenItLoadsAndLeftOutWhenItFails() {
        String server = StubServer.start();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The image is downloaded before posting, so the test must wait. A loaded image becomes
        // the big picture, and a push without key1 opens the splash screen.
        service.onMessageReceived(push("title", "Offer", "image", server + "/files/testimonial-1.png"));
        waitFor(() -> notification("Offer") != null);
        assertNotNull(notification("Offer").extras.get(Notification.EXTRA_PICTURE));
        Intent tap = shadowOf(notification("Offer").contentIntent).getSavedIntent();
        assertTrue(tap.getComponent().getClassName().endsWith("SplashActivity"));

        // A missing image still posts the notification, only without a picture.
        service.onMessageReceived(push("title", "Broken", "image", server + "/files/missing.png"));
        waitFor(() -> notification("Broken") != null);
        assertNull(notification("Broken").extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void notificationScreenClosesOnBack() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        activity.findViewById(2131361960).performClick();
        assertTrue(activity.isFinishing());
    }
}
