/*
 * Plays one video in an embedded YouTube player that is initialized by hand with its built-in
 * controls turned on (controls(1)), beside a chat list for the same batch. onCreate checks that
 * every required view exists and gathers them into a LiveVideoViews holder. It then reads the
 * intent extras and attaches listeners for the back and menu buttons, fullscreen changes, chat
 * scrolling, typing and sending. When the isLive extra is true, the first page of messages is
 * requested at once, and a broadcast receiver is registered in onResume and removed in onPause.
 * loadMessages blocks overlapping requests and picks the page from the current message count.
 */
package com.app.mistfmg.activities.video;

import callbacks.MessageCallback;

import audio.AudioHelper;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseActivity;

import app.ui.listeners.AppBroadcastReceiver;

import app.ui.listeners.EditorActionListener;

import app.ui.listeners.ScrollPaginationListener;

import app.ui.listeners.TextChangeWatcher;

import app.assessment.ui.TimerCountDown;

import app.holder.FullscreenListener;

import app.holder.LiveVideoClickListener;

import app.holder.LiveVideoListener;

import app.adapter.MultiTypeAdapter;

import liveviews.LiveVideoViews;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import network.ApiClient;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.liveVideo.Data;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Locale;

import layouts.ChatLayoutBinding;

public class LiveVideoPlayer extends BaseActivity{

    /**
     * View holder filled field by field in onCreate and assigned only once every lookup has
     * succeeded.
     */
    public LiveVideoViews views;
    public YouTubePlayer player;
    public static final int DEFAULT_INDEX = 0;
    public Data videoData;
    public int batchId, itemId;
    public MultiTypeAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Chat messages handed to the adapter; loadMessages derives the next page number from its
     * size, at 20 messages per page.
     */
    public final ArrayList messages = new ArrayList<>();
    /**
     * Guard flag for loadMessages: it is set when a request starts, and while it is true every
     * call returns immediately.
     */
    public boolean loadingMessages = false;
    // 1. Create the receiver instance
    public final AppBroadcastReceiver messageReceiver = new AppBroadcastReceiver(this, 2);
    /**
     * onBackPressed reads this to choose between leaving fullscreen and finishing; nothing in this
     * class's methods sets it.
     */
    public boolean isFullscreen = false;
    /**
     * Only ever cancelled, in onDestroy, behind a null check that covers a poller that was never
     * created.
     */
    public TimerCountDown poller;
    /**
     * Read from the isLive extra in onCreate, false when absent; it gates the first message load
     * and the receiver registration pair.
     */
    public boolean isLive = false;
    public int retryCount = 0;

    @Override
    public final void onBackPressed() {
        // Outside fullscreen, finish() ends the activity directly instead of going through
        // super.onBackPressed.
        if (isFullscreen) {
            // In fullscreen, the player view leaves fullscreen instead of the screen closing.
            ((YouTubePlayerView) views.playerView).toggleFullScreen();
        } else
            finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent and attached by setContentView only after every
        // required child has been found.
        View root = getLayoutInflater().inflate(2131558448, null, false);
        // Each lookup is preceded by an update of missingId, so the exception at the end reports
        // the first view that came back null. Example: if everything up to the menu button is
        // found but the menu button is not, the id set just before that lookup is reported.
        int missingId = 2131361960;
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131361982;
            FrameLayout playerContainer = ViewBindings.findChildViewById(root, R.id.player_container);
            if (playerContainer != null) {
                missingId = 2131362007;
                View chatView = ViewBindings.findChildViewById(root, R.id.chat_layout);
                if (chatView != null) {
                    // The chat part of the screen gets its own binding, used later for the
                    // spinner, message list, input field and send button.
                    ChatLayoutBinding chatBinding = ChatLayoutBinding.bind(chatView);
                    missingId = 2131362008;
                    LinearLayout liveIndicator = ViewBindings.findChildViewById(root, R.id.chat_container);
                    if (liveIndicator != null) {
                        missingId = 2131362199;
                        FrameLayout contentFrame = ViewBindings.findChildViewById(root, R.id.content_frame);
                        if (contentFrame != null) {
                            missingId = 2131362215;
                            // Both containers are only checked for presence and are not stored;
                            // content_layout must here be a ConstraintLayout.
                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.empty_container) != null) {
                                missingId = 2131362277;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content_layout) != null) {
                                    missingId = 2131362287;
                                    MaterialTextView liveLabel = ViewBindings.findChildViewById(root, R.id.header_title);
                                    if (liveLabel != null) {
                                        missingId = 2131362560;
                                        // The menu button is a MaterialTextView, not an ImageView;
                                        // its click listener is attached after the player is set
                                        // up.
                                        MaterialTextView menuButton = ViewBindings.findChildViewById(root, R.id.menu_button);
                                        if (menuButton != null) {
                                            missingId = 2131362646;
                                            MaterialTextView titleText = ViewBindings.findChildViewById(root, R.id.title_text);
                                            if (titleText != null) {
                                                missingId = 2131362729;
                                                YouTubePlayerView playerView = ViewBindings.findChildViewById(root, R.id.youtube_player_view);
                                                if (playerView != null) {
                                                    // The cast requires the inflated layout's root to be
                                                    // a ConstraintLayout, or ClassCastException is
                                                    // thrown.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    LiveVideoViews liveViews = new LiveVideoViews();
                                                    liveViews.backButton = backButton;
                                                    liveViews.playerContainer = playerContainer;
                                                    liveViews.chatBinding = chatBinding;
                                                    liveViews.liveIndicator = liveIndicator;
                                                    liveViews.contentFrame = contentFrame;
                                                    liveViews.liveLabel = liveLabel;
                                                    liveViews.menuButton = menuButton;
                                                    liveViews.titleText = titleText;
                                                    liveViews.playerView = playerView;
                                                    // Assigned only after all nine fields are filled, so
                                                    // later code can read any of them without null
                                                    // checks.
                                                    views = liveViews;
                                                    setContentView(rootLayout);
                                                    // The screen starts in portrait; leaving fullscreen
                                                    // through back uses the player view's own toggle.
                                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                                                    ((ImageView) views.backButton).setOnClickListener(new LiveVideoClickListener(this, 0));

                                                    ((FrameLayout) views.playerContainer).setVisibility(View.VISIBLE);
                                                    showProgressDialog();

                                                    // Absent extras come back as null, 0 and false;
                                                    // videoData is passed on to the LiveVideoListener,
                                                    // and batchId goes into every chat request.
                                                    videoData = (Data) getIntent().getSerializableExtra("data");
                                                    batchId = getIntent().getIntExtra("batchId", 0);
                                                    itemId = getIntent().getIntExtra("id", 0);
                                                    String videoTitle = getIntent().getStringExtra("title");
                                                    isLive = getIntent().getBooleanExtra("isLive", false);
                                                    ((MaterialTextView) views.titleText).setText(videoTitle);

                                                    // 1. Disable automatic initialization
                                                    ((YouTubePlayerView) views.playerView).setEnableAutomaticInitialization(false);

                                                    // 2. Setup the options

                                                    IFramePlayerOptions parameters = new IFramePlayerOptions.Builder().controls(1).build();

                                                    // 3. Initialize the player with your listener
                                                    LiveVideoListener listener = new LiveVideoListener(
                                                            this,
                                                            videoData
                                                    );
                                                    ((YouTubePlayerView) views.playerView).initialize(listener, parameters);

                                                    // 4. Fullscreen Listener
                                                    ((YouTubePlayerView) views.playerView).addFullScreenListener(new FullscreenListener(this, 0));

                                                    ((MaterialTextView) views.menuButton).setOnClickListener(new LiveVideoClickListener(this, 1));

                                                    // Audio configuration is applied only on Android 10
                                                    // (API 29) and newer.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        AudioHelper.configure((AudioManager) getSystemService(AUDIO_SERVICE));
                                                    }

                                                    ((CircularProgressIndicator) ((ChatLayoutBinding) views.chatBinding).progressBar).hide();
                                                    // The adapter receives the message list and the
                                                    // logged-in user.
                                                    messageAdapter = new MultiTypeAdapter(this, messages, AppController.getInstance().prefsManager.getLoggedUser());
                                                    layoutManager = new LinearLayoutManager(this);
                                                    // Reverse layout puts adapter position 0 at the
                                                    // bottom of the list, with higher positions drawn
                                                    // above it.
                                                    layoutManager.setReverseLayout(true);
                                                    layoutManager.setStackFromEnd(false);
                                                    ((RecyclerView) ((ChatLayoutBinding) views.chatBinding).messageList).setLayoutManager(layoutManager);
                                                    ((RecyclerView) ((ChatLayoutBinding) views.chatBinding).messageList).setAdapter(messageAdapter);
                                                    layoutManager.scrollToPosition(messages.size() - 1);
                                                    ((RecyclerView) ((ChatLayoutBinding) views.chatBinding).messageList).addOnScrollListener(new ScrollPaginationListener(this, 2));

                                                    // Set Initial State
                                                    ((ImageView) ((ChatLayoutBinding) views.chatBinding).sendButton).setVisibility(View.GONE);

                                                    ((EditText) ((ChatLayoutBinding) views.chatBinding).messageInput).addTextChangedListener(new TextChangeWatcher(this, 4));

                                                    ((EditText) ((ChatLayoutBinding) views.chatBinding).messageInput).setOnEditorActionListener(new EditorActionListener(this, 2));

                                                    ((ImageView) ((ChatLayoutBinding) views.chatBinding).sendButton).setOnClickListener(new LiveVideoClickListener(this, 2));


                                                    // Live mode requests the first chat page and shows
                                                    // the chat container under a label taken from a
                                                    // string resource; otherwise the label shows the
                                                    // title, the container is hidden and no request is
                                                    // made.
                                                    if (isLive) {
                                                        loadMessages(false);

                                                        ((MaterialTextView) views.liveLabel).setText(2132017398);
                                                        ((LinearLayout) views.liveIndicator).setVisibility(View.VISIBLE);
                                                    } else {

                                                        ((MaterialTextView) views.liveLabel).setText(videoTitle);
                                                        ((LinearLayout) views.liveIndicator).setVisibility(View.GONE);

                                                    }
                                                    // The normal exit: the exception below runs only
                                                    // when a view lookup failed.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The recorded id is turned into its full resource name so the message says which view is
        // absent.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // poller is the only timer field in this class, and it is cancelled here when present.
        if (poller != null) poller.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This must test the same flag as onResume, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if (isLive)
            unregisterReceiver(messageReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isLive) {
            // On Android 13 (API 33) and later, registration passes RECEIVER_NOT_EXPORTED, so only
            // broadcasts from within the app are delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                        messageReceiver,
                        new IntentFilter("com.app.mistfmg.service.messageChat"),
                        RECEIVER_NOT_EXPORTED
                );
            } else {
                registerReceiver(messageReceiver, new IntentFilter("com.app.mistfmg.service.messageChat"));
            }
        }
    }

    public final void loadMessages(boolean loadMore) {
        // Drops any call made while an earlier request is still marked as loading, so scroll
        // events cannot stack up requests.
        if (loadingMessages) return; // Prevent double trigger

        // The spinner is shown only when fetching a further page; the first load runs without it.
        if (loadMore) {
            ((CircularProgressIndicator) ((ChatLayoutBinding) views.chatBinding).progressBar).show();
        }

        loadingMessages = true;
        // Integer division by the page size of 20. Example: 20 messages give 1, so loadMore
        // requests pageIndex 2; 39 still give 1; an empty list gives 0, making loadMore request
        // page 1, the same page a refresh asks for.
        int currentPage = messages.size() / 20;

        // The logged user's id is sent as the profileId query value.
        Integer userId = AppController.getInstance().prefsManager.getLoggedUser().getId();

        // loadMore requests the next page; otherwise the first page is fetched again
        String url;
        // Locale.ENGLISH makes %d print ASCII digits on every device locale, keeping the query
        // values readable by the server.
        if (loadMore) {
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%d&batchId=%d&pageIndex=%d&pageSize=20", userId, batchId, (currentPage + 1));
        } else {
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%d&batchId=%d&pageIndex=1&pageSize=20", userId, batchId);
        }

        // The outcome is handed to MessageCallback along with this activity and the loadMore flag.
        ApiClient.request(0, url, null, null, new MessageCallback(this, loadMore, 6));
    }
}
