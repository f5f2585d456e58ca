/*
 * Plays one video in an embedded YouTube player with its built-in controls turned off
 * (controls(0)), next to a chat list for the batch given in the intent. onCreate checks that every
 * required view exists and throws if one is absent. It then reads the intent extras, wires the
 * chat list and input listeners, initializes the player by hand with a CustomPlayerListener, and
 * starts pollTimer. When the isLive extra is true, the first page of messages is requested at
 * once, and a broadcast receiver is registered in onResume and removed in onPause. loadMessages
 * blocks overlapping requests and picks the page from how many messages the list already holds.
 */
package com.app.mistfmg.activities.video;

import callbacks.MessageCallback;

import androidx.core.content.ContextCompat;

import audio.AudioHelper;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseActivity;

import app.ui.listeners.AppBroadcastReceiver;

import app.ui.listeners.EditorActionListener;

import app.ui.listeners.ScrollPaginationListener;

import app.ui.listeners.TextChangeWatcher;

import app.holder.CustomPlayerListener;

import app.holder.OverlayTimer;

import app.holder.PlayerClickListener;

import playerui.CustomPlayerUi;

import app.adapter.MultiTypeAdapter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import playerui.PlayerViews;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import network.ApiClient;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class CustomPlayerActivity extends BaseActivity {

    /**
     * Typed view holder, assigned only after every lookup in onCreate has succeeded, so it is
     * non-null whenever the rest of onCreate and the later methods run.
     */
    public PlayerViews binding;
    public YouTubePlayer player;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Checked by onBackPressed: while it is non-null and its visible flag is set, back closes the
     * overlay instead of leaving the screen.
     */
    public CustomPlayerUi overlayControls;
    /**
     * Both timers are cancelled on back navigation and again in onDestroy; only pollTimer is
     * created in onCreate, so each cancel call is guarded by a null check.
     */
    public OverlayTimer pollTimer;
    public OverlayTimer secondaryPollTimer;

    public float currentSecond = 0f;
    public float videoDuration = 0f;
    public Data videoData;

    public MultiTypeAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Chat messages handed to the adapter; its size also drives paging in loadMessages, at 20
     * messages per page.
     */
    public final ArrayList messages = new ArrayList<>();
    public int batchId;
    /**
     * Set true when a request starts; while it is true, loadMessages returns at once, and nothing
     * inside loadMessages clears it.
     */
    public boolean loadingMessages = false;
    public int itemId;
    /**
     * Read once in onCreate from the isLive extra, false when the extra is absent; onResume and
     * onPause both test it, which keeps receiver registration and removal paired.
     */
    public boolean isLive = false;
    // 1. Create the receiver instance
    public final AppBroadcastReceiver messageReceiver = new AppBroadcastReceiver(this, 1);
    public int retryCount = 0;

    @Override
    public final void onBackPressed() {
        // Back first closes a visible overlay by clicking its close button, so that button's own
        // handling runs and the activity stays open; only without a visible overlay does back take
        // the default path.
        if (overlayControls != null && overlayControls.visible) {
            // Close overlay instead of closing activity
            overlayControls.closeButton.performClick();
        } else {
            // Normal back behavior
            super.onBackPressed();

            // The timers are cancelled after the default back handling so that no further ticks
            // run while the activity is leaving; onDestroy cancels them again.
            if (pollTimer != null) pollTimer.cancel();
            if (secondaryPollTimer != null) secondaryPollTimer.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and left unattached; setContentView attaches the root only
        // after all required children have been found.
        View root = getLayoutInflater().inflate(2131558432, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null, the
        // exception at the end names that first missing view. Example: if the back icon and player
        // container are found but the chat layout is not, control falls through holding the third
        // value.
        int missingId = 2131361960;
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131361982;
            FrameLayout playerContainer = ViewBindings.findChildViewById(root, R.id.player_container);
            if (playerContainer != null) {
                missingId = 2131362007;
                View chatView = ViewBindings.findChildViewById(root, R.id.chat_layout);
                if (chatView != null) {
                    // The chat layout gets its own nested binding, through which the progress bar,
                    // message list, input field and send button are reached later.
                    ChatLayoutBinding chatBinding = ChatLayoutBinding.bind(chatView);
                    missingId = 2131362008;
                    LinearLayout liveIndicator = ViewBindings.findChildViewById(root, R.id.chat_container);
                    if (liveIndicator != null) {
                        missingId = 2131362215;
                        // These two containers are only checked for presence; neither is kept in
                        // the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.empty_container) != null) {
                            missingId = 2131362277;
                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.content_layout) != null) {
                                missingId = 2131362287;
                                MaterialTextView liveLabel = ViewBindings.findChildViewById(root, R.id.header_title);
                                if (liveLabel != null) {
                                    missingId = 2131362646;
                                    MaterialTextView titleText = ViewBindings.findChildViewById(root, R.id.title_text);
                                    if (titleText != null) {
                                        missingId = 2131362709;
                                        MaterialTextView emailText = ViewBindings.findChildViewById(root, R.id.watermark_text);
                                        if (emailText != null) {
                                            missingId = 2131362729;
                                            YouTubePlayerView playerView = ViewBindings.findChildViewById(root, R.id.youtube_player_view);
                                            if (playerView != null) {
                                                // The root is cast to FrameLayout, so the inflated
                                                // layout's root must be a FrameLayout, or this line
                                                // throws ClassCastException.
                                                FrameLayout rootLayout = (FrameLayout) root;
                                                binding = new PlayerViews(rootLayout, backButton, playerContainer, chatBinding,
                                                        liveIndicator, liveLabel, titleText, emailText, playerView);
                                                setContentView(rootLayout);

                                                ((ImageView) binding.backButton).setOnClickListener(new PlayerClickListener(this, 0));

                                                ((FrameLayout) binding.playerContainer).setVisibility(View.VISIBLE);
                                                showProgressDialog();
                                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                                                Drawable rewIcon = ContextCompat.getDrawable(this, R.drawable.ic_rewind);
                                                Drawable fwdIcon = ContextCompat.getDrawable(this, R.drawable.ic_forward);

                                                // Absent extras come back as null, 0 and false;
                                                // videoData goes to the player listener, and batchId
                                                // is sent with every chat request.
                                                videoData = (Data) getIntent().getSerializableExtra("data");
                                                batchId = getIntent().getIntExtra("batchId", 0);
                                                itemId = getIntent().getIntExtra("id", 0);
                                                isLive = getIntent().getBooleanExtra("isLive", false);

                                                String videoTitle = getIntent().getStringExtra("title");
                                                ((MaterialTextView) binding.titleText).setText(videoTitle);
                                                // The audio setup runs only on Android 10 (API 29)
                                                // and later.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    AudioHelper.configure((AudioManager) getSystemService(AUDIO_SERVICE));
                                                }

                                                ((CircularProgressIndicator) ((ChatLayoutBinding) binding.chatBinding).progressBar).hide();
                                                messageAdapter = new MultiTypeAdapter(this, messages, AppController.getInstance().prefsManager.getLoggedUser());
                                                layoutManager = new LinearLayoutManager(this);
                                                // With reverse layout, adapter position 0 is drawn
                                                // at the bottom and later positions stack upward;
                                                // stack-from-end stays off.
                                                layoutManager.setReverseLayout(true);
                                                layoutManager.setStackFromEnd(false);
                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatBinding).messageList).setLayoutManager(layoutManager);
                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatBinding).messageList).setAdapter(messageAdapter);
                                                layoutManager.scrollToPosition(messages.size() - 1);
                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatBinding).messageList).addOnScrollListener(new ScrollPaginationListener(this, 1));

                                                // Set Initial State
                                                ((ImageView) ((ChatLayoutBinding) binding.chatBinding).sendButton).setVisibility(View.GONE);

                                                ((EditText) ((ChatLayoutBinding) binding.chatBinding).messageInput).addTextChangedListener(new TextChangeWatcher(this, 3));

                                                ((EditText) ((ChatLayoutBinding) binding.chatBinding).messageInput).setOnEditorActionListener(new EditorActionListener(this, 1));

                                                ((ImageView) ((ChatLayoutBinding) binding.chatBinding).sendButton).setOnClickListener(new PlayerClickListener(this, 1));

                                                // In live mode the first chat page is fetched
                                                // immediately, the label shows a string resource and
                                                // the chat container is shown; otherwise the label
                                                // repeats the title, the container is hidden and no
                                                // messages are requested.
                                                if (isLive) {
                                                    loadMessages(false);

                                                    ((MaterialTextView) binding.liveLabel).setText(2132017398);
                                                    ((LinearLayout) binding.liveIndicator).setVisibility(View.VISIBLE);
                                                } else {

                                                    ((MaterialTextView) binding.liveLabel).setText(videoTitle);
                                                    ((LinearLayout) binding.liveIndicator).setVisibility(View.GONE);

                                                }

                                                ((YouTubePlayerView) binding.playerView).setEnableAutomaticInitialization(false);

                                                // Automatic initialization was switched off just
                                                // above so the view can be initialized here by hand
                                                // with these options; controls(0) turns off the
                                                // player's built-in controls.
                                                IFramePlayerOptions parameters = new IFramePlayerOptions.Builder().controls(0).build();

                                                // Player events go to this listener, which receives
                                                // the activity together with the rewind and forward
                                                // drawables and videoData.
                                                CustomPlayerListener listener = new CustomPlayerListener(
                                                        this,
                                                        rewIcon,
                                                        fwdIcon,
                                                        videoData
                                                );

                                                ((YouTubePlayerView) binding.playerView).initialize(listener, parameters);

                                                // The logged user's email is put on the watermark
                                                // text and raised above its sibling views, but the
                                                // view starts hidden.
                                                String userEmail = AppController.getInstance().prefsManager.getLoggedUser().getEmailid();
                                                ((MaterialTextView) binding.emailText).setText(userEmail);
                                                ((MaterialTextView) binding.emailText).bringToFront();
                                                ((MaterialTextView) binding.emailText).setVisibility(View.GONE);

                                                // Start Timer Logic
                                                pollTimer = new OverlayTimer(this, 0);
                                                // pollTimer starts last, after the player and the
                                                // chat are wired, and it is the only timer created
                                                // in onCreate.
                                                pollTimer.start();
                                                // Returning here skips the exception below, which is
                                                // reached only when some lookup returned null.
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
        // getResourceName turns the recorded id into its package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that threw before pollTimer was created, and a
        // secondary timer that was never made.
        if (pollTimer != null) pollTimer.cancel();
        if (secondaryPollTimer != null) secondaryPollTimer.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregister only when onResume registered: unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so this test must match
        // the one in onResume.
        if (isLive)
            unregisterReceiver(messageReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isLive) {
            // From Android 13 (API 33) the flag form is used; RECEIVER_NOT_EXPORTED keeps
            // broadcasts sent by other apps from reaching this receiver.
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
        // While a request is in flight, every further call is dropped, whether it comes from
        // scrolling or from the initial load.
        if (loadingMessages) return; // Prevent double trigger

        if (loadMore) {
            ((CircularProgressIndicator) ((ChatLayoutBinding) binding.chatBinding).progressBar).show();
        }

        loadingMessages = true;
        // Pages hold 20 messages. Example: 40 messages give page 2, so loadMore asks for pageIndex
        // 3; 45 also give 2 because of integer division, and an empty list gives 0, so loadMore
        // asks for page 1.
        int currentPage = messages.size() / 20;

        Integer userId = AppController.getInstance().prefsManager.getLoggedUser().getId();

        // loadMore requests the next page; otherwise the first page is fetched again
        String url;
        if (loadMore) {
            // Locale.ENGLISH keeps the %d values in ASCII digits whatever the device locale; the
            // query carries the user id, the batch id, the page index and a page size of 20.
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%d&batchId=%d&pageIndex=%d&pageSize=20", userId, batchId, (currentPage + 1));
        } else {
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%d&batchId=%d&pageIndex=1&pageSize=20", userId, batchId);
        }

        // The response is handled by MessageCallback, which is given this activity and the
        // loadMore flag.
        ApiClient.request(0, url, null, null, new MessageCallback(this, loadMore, 5));
    }
}
