/*
 * Plays a single progressive video from the class URL in the launching intent and, when the intent
 * marks the session as live, shows a paged chat list beside it. onCreate looks up every required
 * child view and throws if one is absent. It then builds the view holder, the ExoPlayer instance
 * and the chat list, and wires listeners that each receive this activity and a numeric mode. The
 * player and the flags isFullscreen and isLive are shared by the lifecycle methods: onPause and
 * onResume pair the chat broadcast receiver only for live sessions, and onDestroy releases the
 * player. loadMessages fetches chat pages for the batch and hands the response to MessageCallback,
 * and the isLoading flag stops a new request from starting while it is set.
 */
package com.app.mistfmg.activities.video;

import app.listeners.BaseActivity;

import app.ui.listeners.AppBroadcastReceiver;
import app.ui.listeners.EditorActionListener;
import app.ui.listeners.ScrollPaginationListener;
import app.ui.listeners.TextChangeWatcher;

import app.holder.ActionClickListener;
import app.holder.PlayerControlClickListener;
import holder.PlayerEventListener;

import app.adapter.MultiTypeAdapter;

import playerui.PlayerViews;

import app.timer.CountdownTimerBase;

import app.assessment.ui.TimerCountDown;

import audio.AudioHelper;

import network.ApiClient;

import callbacks.MessageCallback;

import layouts.ChatLayoutBinding;

import receivers.ReceiverCompat;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.liveVideo.Data;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Public fields hold the state that the lifecycle methods share, and every listener object created
 * in onCreate is given this instance.
 */
public class PlayerActivity extends BaseActivity
{
    /**
     * The one player instance: created in onCreate, attached to the normal player view, paused in
     * onPause and released in onDestroy.
     */
    public SimpleExoPlayer exoPlayer;


    /**
     * View holder built in onCreate only after every required child view was found; it is null
     * before that.
     */
    public PlayerViews binding;
    public MultiTypeAdapter adapter;

    /**
     * Timer that onDestroy cancels if it is set; there it is held as a CountdownTimerBase, so
     * TimerCountDown is one.
     */
    public TimerCountDown disposable;
    /**
     * Reverse-layout manager for the chat list, so adapter position 0 sits at the bottom.
     */
    public LinearLayoutManager layoutManager;


    /**
     * Enter-fullscreen button, found inside the normal player view's controls.
     */
    public ImageButton enterFullscreenButton;
    /**
     * Exit button, found inside the fullscreen player view's controls; onBackPressed clicks it
     * from code.
     */
    public ImageButton exitFullscreenButton;
    public Data videoData;
    /**
     * Starts false, so onCreate shows the normal view and hides the fullscreen one; onBackPressed
     * reads it to choose between leaving fullscreen and leaving the activity.
     */
    public boolean isFullscreen = false;
    /**
     * Read from the intent once in onCreate; it gates chat loading, the chat container and
     * receiver registration in onPause and onResume.
     */
    public boolean isLive = false;
    /**
     * Chat messages in the order given to the adapter; loadMessages works out the next page from
     * its size.
     */
    public final ArrayList messages = new ArrayList<>();

    /**
     * Set before a chat request is sent; while it is true, loadMessages returns without sending
     * another.
     */
    public boolean isLoading = false;
    public int pageNumber = ZERO;
    /**
     * Intent extra, 0 when absent; sent as batchId in every chat request.
     */
    public int batchId;
    public int itemId;

    /**
     * Used as the mode of the back button listener and as the first argument of the chat request.
     */
    public static final int ZERO = 0;


    @Override
    public final void onBackPressed()
    {
        // In fullscreen, Back acts like the exit-fullscreen button, whose listener gets mode 5 in
        // onCreate, instead of finishing the activity.
        if (isFullscreen) {
            exitFullscreenButton.callOnClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root is later cast to ConstraintLayout.
        View rootView = layoutInflater.inflate(2131558443, null, false);
        // id of the required child view reported when it is missing
        int missingId = 2131361960;
        // Each lookup below is nested in the previous one's null check, and missingId is moved on
        // just before each lookup, so if a lookup returns null the exception at the end names that
        // view's resource.
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131361964;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
            if (playerView != null) {
                missingId = 2131362007;
                View chatView = ViewBindings.findChildViewById(rootView, R.id.chat_layout);
                if (chatView != null) {
                    // The chat layout is bound to its own holder as soon as it is found, before
                    // the later views are checked.
                    ChatLayoutBinding chatLayout = ChatLayoutBinding.bind(chatView);
                    missingId = 2131362008;
                    LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, R.id.chat_container);
                    if (chatContainer != null) {
                        missingId = 2131362174;
                        StyledPlayerView fullscreenPlayerView = ViewBindings.findChildViewById(rootView, R.id.fullscreen_player_view);
                        if (fullscreenPlayerView != null) {
                            missingId = 2131362215;
                            // This container and the next are only checked for presence; neither
                            // is kept in the holder.
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.empty_container) != null) {
                                missingId = 2131362277;
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout) != null) {
                                    missingId = 2131362287;
                                    MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
                                    if (headerTitle != null) {
                                        missingId = 2131362471;
                                        CircularProgressIndicator progressIndicator =
                                                (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.loading_indicator);
                                        if (progressIndicator != null) {
                                            missingId = 2131362646;
                                            MaterialTextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.title_text);
                                            if (videoTitle != null) {
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                binding = new PlayerViews(root, backButton, playerView, chatLayout,
                                                        chatContainer, fullscreenPlayerView, headerTitle,
                                                        progressIndicator, videoTitle);
                                                // Content is set only once every view exists; all
                                                // the steps after this depend on the holder.
                                                setContentView(root);

                                                ((ImageView) binding.backButton).setOnClickListener(new PlayerControlClickListener(this,ZERO));

                                                // The data extra must be present, since its class
                                                // URL is read next with no null check; batchId and
                                                // id default to 0, isLive to false, and title may be
                                                // null.
                                                videoData = (Data) getIntent().getSerializableExtra("data");
                                                batchId = getIntent().getIntExtra("batchId", 0);
                                                itemId = getIntent().getIntExtra("id", 0);
                                                isLive = getIntent().getBooleanExtra("isLive", false);
                                                String title = getIntent().getStringExtra("title");

                                                String videoUrl = this.videoData.getClassurl();

                                                // Releases any player the field already holds before
                                                // it is replaced.
                                                if (exoPlayer != null) {
                                                    exoPlayer.release();
                                                }

                                                // the player, with 10 s seek increments on both views' controls
                                                exoPlayer = new SimpleExoPlayer.Builder(this).build();
                                                ((StyledPlayerView) binding.playerView).setControlDispatcher(new DefaultControlDispatcher(10000L, 10000L));
                                                ((StyledPlayerView) binding.fullscreenPlayerView).setControlDispatcher(new DefaultControlDispatcher(10000L, 10000L));

                                                // Set before prepare so playback starts by itself
                                                // once the source is ready.
                                                exoPlayer.setPlayWhenReady(true);

                                                Uri uri = Uri.parse(videoUrl);
                                                MediaItem mediaItem = MediaItem.fromUri(uri);

                                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                                // A progressive source over plain HTTP with the
                                                // default extractors, so the URL is read as a single
                                                // media file rather than an adaptive manifest.
                                                ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory(), extractorsFactory);

                                                MediaSource source = factory.createMediaSource(mediaItem);

                                                // replace the player's playlist with the single media source
                                                exoPlayer.setMediaSource(source);

                                                ((StyledPlayerView) binding.playerView).setPlayer(exoPlayer);

                                                // The listener is added before prepare, so it sees
                                                // the state changes that prepare sets off.
                                                PlayerEventListener playerListener1 = new PlayerEventListener(this);
                                                exoPlayer.addListener(playerListener1);
                                                exoPlayer.prepare();

                                                // The title goes both into a text view inside the
                                                // fullscreen controls and into the title under the
                                                // normal view.
                                                MaterialTextView titleTextView = (MaterialTextView) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362693);
                                                titleTextView.setText(title);
                                                ((MaterialTextView) binding.videoTitle).setText(title);

                                                // Both player views use the same control layout, so
                                                // the same ids are looked up in each view.
                                                enterFullscreenButton = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131362137);
                                                ImageButton normalExitButton = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131362138);
                                                ImageButton fullscreenEnterButton = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362137);
                                                exitFullscreenButton = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362138);
                                                ImageButton exitButton1 = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131361960);
                                                ImageButton exitButton2 = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131361960);

                                                // Each exit button gets its own mode: 2 for the
                                                // normal view and 3 for the fullscreen view.
                                                exitButton1.setOnClickListener(new PlayerControlClickListener(this,2));
                                                exitButton2.setOnClickListener(new PlayerControlClickListener(this,3));

                                                // The normal view shows only its enter button, and
                                                // the fullscreen view shows only its exit button.
                                                normalExitButton.setVisibility(View.GONE);
                                                enterFullscreenButton.setVisibility(View.VISIBLE);
                                                exitFullscreenButton.setVisibility(View.VISIBLE);
                                                fullscreenEnterButton.setVisibility(View.GONE);

                                                ((StyledPlayerView) binding.fullscreenPlayerView).setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
                                                ((StyledPlayerView) binding.playerView).setVisibility(isFullscreen ? View.GONE : View.VISIBLE);


                                                // Modes 4 and 5 tell entering fullscreen apart from
                                                // leaving it; onBackPressed relies on the mode 5
                                                // listener.
                                                enterFullscreenButton.setOnClickListener(new PlayerControlClickListener(this,4));
                                                exitFullscreenButton.setOnClickListener(new PlayerControlClickListener(this,5));

                                                // Only the normal view's settings button gets a
                                                // listener here, and that listener receives the
                                                // fullscreen view's settings button as an argument.
                                                ImageButton settingsButton1 = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131362150);
                                                ImageButton settingsButton2 = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362150);

                                                settingsButton1.setOnClickListener(new ActionClickListener(0,this,settingsButton2));
                                                ((StyledPlayerView) binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                                                ((StyledPlayerView) binding.fullscreenPlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

                                                // The audio manager is configured only on API 29 and
                                                // above; older versions skip the call.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    AudioHelper.configure((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                                                }

                                                ((CircularProgressIndicator) ((ChatLayoutBinding) binding.chatLayout).progressIndicator).hide();

                                                // The stored logged-in user is passed to the adapter
                                                // together with the message list.
                                                LoggedData loggedData = AppController.getInstance().prefsManager.getLoggedUser();
                                                adapter = new MultiTypeAdapter(PlayerActivity.this,messages,loggedData);
                                                layoutManager = new LinearLayoutManager(this);
                                                // Reverse layout puts position 0 at the bottom, and
                                                // with stackFromEnd false the items fill from that
                                                // edge.
                                                layoutManager.setReverseLayout(true);
                                                layoutManager.setStackFromEnd(false);

                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatLayout).messageList).setLayoutManager(layoutManager);
                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatLayout).messageList).setAdapter(adapter);
                                                layoutManager.scrollToPosition(messages.size() - 1);

                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatLayout).messageList).addOnScrollListener(new ScrollPaginationListener(this,3));

                                                ((ImageView) ((ChatLayoutBinding) binding.chatLayout).sendButton).setVisibility(View.GONE);
                                                ((EditText) ((ChatLayoutBinding) binding.chatLayout).messageInput).addTextChangedListener(new TextChangeWatcher(this,5));
                                                ((EditText) ((ChatLayoutBinding) binding.chatLayout).messageInput).setOnEditorActionListener(new EditorActionListener(this,3));

                                                ((ImageView) ((ChatLayoutBinding) binding.chatLayout).sendButton).setOnClickListener(new PlayerControlClickListener(this,1));

                                                // A live session loads the first chat page without
                                                // the progress indicator and shows the chat under a
                                                // header string resource; otherwise the header shows
                                                // the title and the chat stays hidden.
                                                if (isLive) {
                                                    loadMessages(false);
                                                    ((MaterialTextView) binding.headerTitle).setText(2132017398);
                                                    ((LinearLayout) binding.chatContainer).setVisibility(View.VISIBLE);

                                                } else {
                                                    ((MaterialTextView) binding.headerTitle).setText(title);
                                                    ((LinearLayout) binding.chatContainer).setVisibility(View.GONE);
                                                }
                                                // Setup that succeeds returns here; reaching the
                                                // code below means one of the lookups returned null.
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
        // Turns missingId into its resource name for the message; the NullPointerException ends
        // onCreate.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The player and the timer are each released or cancelled only if they were created.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        CountdownTimerBase timer = this.disposable;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Unregisters only for live sessions, matching onResume. isLive is fixed after onCreate,
        // so each pause follows a registration, and unregistering a receiver that was never
        // registered would throw IllegalArgumentException.
        if (isLive) unregisterReceiver(messageReceiver);
        // Playback is paused only when the player is ready, set to play and not suppressed;
        // otherwise it is left untouched. onResume does not start it again.
        if (exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_READY && exoPlayer.getPlayWhenReady()) {
            if (exoPlayer.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // The receiver listens for the chat broadcast action only while the activity is resumed
        // and the session is live. API 33 and above register through ReceiverCompat, and older
        // versions call registerReceiver directly with the same filter.
        if (isLive)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.register(this, messageReceiver, new IntentFilter("com.app.mistfmg.service.messageChat"));
            } else {
                registerReceiver(messageReceiver, new IntentFilter("com.app.mistfmg.service.messageChat"));
            }

    }

    /**
     * Created with the instance and mode 3 before onCreate runs, so it exists when onResume first
     * registers it.
     */
    public final AppBroadcastReceiver messageReceiver = new AppBroadcastReceiver(this, 3);

    /**
     * Fetches chat messages for this batch in pages of 20. With loadMore true it shows the
     * progress indicator and asks for the page after those already loaded. With false it always
     * asks for page 1.
     */
    public final void loadMessages(boolean loadMore)
    {
        // Stops overlapping requests; this method never clears the flag.
        if (isLoading) return;

        // The indicator was hidden in onCreate, so the first load runs without it.
        if (loadMore) {
            ((CircularProgressIndicator) ((ChatLayoutBinding) binding.chatLayout).progressIndicator).show();
        }

        isLoading = true;

        // Integer division of the loaded count by the page size: with 45 messages this gives 2, so
        // a paged load asks for page 3; with 20 messages it gives 1 and asks for page 2.
        int pageIndex = messages.size() / 20;

        // A null user id stops the call here with a NullPointerException before any request is
        // made.
        Integer id = AppController.getInstance().prefsManager.getLoggedUser().getId();
        Objects.requireNonNull(id);

        String url;

        if (loadMore) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale; id and page are
            // formatted with %s and batchId with %d.
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%s&batchId=%d&pageIndex=%s&pageSize=20", id, batchId, pageIndex + 1);
        } else {
            // The first load ignores the list size and always asks for page 1 with 20 items.
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%s&batchId=%d&pageIndex=%s&pageSize=%s", id, batchId, 1, 20);
        }

        // The callback receives this instance and loadMore, and the response is handled there.
        ApiClient.request(ZERO, url, null, null, new MessageCallback(this, loadMore, 7));
    }
}
