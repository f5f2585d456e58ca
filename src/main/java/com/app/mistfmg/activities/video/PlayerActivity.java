package com.app.mistfmg.activities.video;

import F4.e0_2;

import G7.f_2;

import H2.f0_2;
import H2.m_2;
import H2.s_2;

import app.listeners.BaseActivity;

import app.ui.listeners.AppBroadcastReceiver;
import app.ui.listeners.EditorActionListener;
import app.ui.listeners.ScrollPaginationListener;
import app.ui.listeners.TextChangeWatcher;

import app.holder.ActionClickListener;
import app.holder.PlayerControlClickListener;
import holder.PlayerEventListener;

import R4.j;

import app.adapter.MultiTypeAdapter;

import playerui.PlayerViews;

import timer.CountdownTimerBase;

import app.assessment.ui.TimerCountDown;

import api.ApiClient;

import callbacks.MessageResponseCallback;

import chatui.ChatLayoutBinding;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.k_2;
import c3.p_2;

import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.liveVideo.Data;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import e2.D_2;
import e2.E0_2;
import e2.E_2;
import e2.G_2;
import e2.K_2;
import e2.L_2;
import e2.Q_2;
import e2.T_2;
import e2.U_2;
import e2.V_2;
import e2.W_2;
import e2.X_2;
import e2.Y_2;
import e2.b0_2;
import e2.d0_2;
import e2.p0_2;
import e2.u0_2;

import e3.u_2;

import f3.C_2;
import f3.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import k2.i;

/**
 * Plays the "data" extra's class URL in an inline and a fullscreen StyledPlayerView. For live
 * sessions it also shows a chat that pages messages from the server and takes updates from a
 * broadcast.
 */
public class PlayerActivity extends BaseActivity
{
    public E_2 exoPlayer;


    public PlayerViews binding;
    public MultiTypeAdapter adapter;

    public TimerCountDown disposable;
    public LinearLayoutManager layoutManager;


    public ImageButton enterFullscreenButton;
    public ImageButton exitFullscreenButton;
    public Data videoData;
    public boolean isFullscreen = false;
    public boolean isLive = false;
    public final ArrayList messages = new ArrayList<>();

    public boolean isLoading = false;
    public int pageNumber = ZERO;
    public int batchId;
    public int itemId;

    public static final int ZERO = 0;


    @Override
    public final void onBackPressed()
    {
        // In fullscreen, back leaves fullscreen through the exit button's own handler instead of
        // closing the activity.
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
        View rootView = layoutInflater.inflate(2131558443, null, false);
        // id of the required child view reported when it is missing
        int missingId = 2131361960;
        ImageView backButton = (ImageView) L4.b_2.f(rootView, 2131361960);
        if (backButton != null) {
            missingId = 2131361964;
            StyledPlayerView playerView = (StyledPlayerView) L4.b_2.f(rootView, 2131361964);
            if (playerView != null) {
                missingId = 2131362007;
                View chatView = L4.b_2.f(rootView, 2131362007);
                if (chatView != null) {
                    ChatLayoutBinding chatLayout = ChatLayoutBinding.bind(chatView);
                    missingId = 2131362008;
                    LinearLayout chatContainer = (LinearLayout) L4.b_2.f(rootView, 2131362008);
                    if (chatContainer != null) {
                        missingId = 2131362174;
                        StyledPlayerView fullscreenPlayerView = (StyledPlayerView) L4.b_2.f(rootView, 2131362174);
                        if (fullscreenPlayerView != null) {
                            missingId = 2131362215;
                            // These two views only have to be present; they are not kept in the
                            // binding.
                            if ((LinearLayout) L4.b_2.f(rootView, 2131362215) != null) {
                                missingId = 2131362277;
                                if ((LinearLayout) L4.b_2.f(rootView, 2131362277) != null) {
                                    missingId = 2131362287;
                                    MaterialTextView headerTitle = (MaterialTextView) L4.b_2.f(rootView, 2131362287);
                                    if (headerTitle != null) {
                                        missingId = 2131362471;
                                        CircularProgressIndicator progressIndicator =
                                                (CircularProgressIndicator) L4.b_2.f(rootView, 2131362471);
                                        if (progressIndicator != null) {
                                            missingId = 2131362646;
                                            MaterialTextView videoTitle = (MaterialTextView) L4.b_2.f(rootView, 2131362646);
                                            if (videoTitle != null) {
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                binding = new PlayerViews(root, backButton, playerView, chatLayout,
                                                        chatContainer, fullscreenPlayerView, headerTitle,
                                                        progressIndicator, videoTitle);
                                                setContentView(root);

                                                ((ImageView) binding.backButton).setOnClickListener(new PlayerControlClickListener(this,ZERO));

                                                // The "data" extra is required, because getClassurl
                                                // is called on it without a null check. The other
                                                // extras fall back to 0, false or null.
                                                videoData = (Data) getIntent().getSerializableExtra("data");
                                                batchId = getIntent().getIntExtra("batchId", 0);
                                                itemId = getIntent().getIntExtra("id", 0);
                                                isLive = getIntent().getBooleanExtra("isLive", false);
                                                String title = getIntent().getStringExtra("title");

                                                String videoUrl = this.videoData.getClassurl();

                                                // Any earlier player is released before the field is
                                                // replaced.
                                                if (exoPlayer != null) {
                                                    exoPlayer.X();
                                                }

                                                // builder with 10 s seek increments that handles audio becoming noisy
                                                e2.r_2 builder = new e2.r_2(this);
                                                // Each field write is guarded by a check on
                                                // builder.r. r is set only after both values, so
                                                // once the player is built from it the builder
                                                // accepts no more changes.
                                                f3.a_2.m(!builder.r);
                                                builder.m = 10000L;
                                                f3.a_2.m(!builder.r);
                                                builder.l = 10000L;
                                                f3.a_2.m(!builder.r);
                                                builder.r = true;
                                                exoPlayer = new E_2(builder);

                                                exoPlayer.T(true);

                                                Q_2 clippingBuilder = new Q_2();
                                                U_2 drmBuilder = new U_2();
                                                List streamKeys = Collections.emptyList();
                                                e0_2 subtitles = e0_2.v;
                                                Y_2 requestMetadata = Y_2.t;
                                                Uri uri = Uri.parse(videoUrl);
                                                f3.a_2.m(drmBuilder.b == null || drmBuilder.a != null);
                                                X_2 localConfiguration;
                                                if (uri != null) {
                                                    localConfiguration = new X_2(uri, null,
                                                            drmBuilder.a != null ? new V_2(drmBuilder) : null, null,
                                                            streamKeys, null, subtitles, null);
                                                } else {
                                                    localConfiguration = null;
                                                }
                                                b0_2 mediaItem1 = new b0_2("", new T_2(clippingBuilder),
                                                        localConfiguration,
                                                        new W_2(-9223372036854775807L, -9223372036854775807L,
                                                                -9223372036854775807L, -3.4028235E38F, -3.4028235E38F),
                                                        d0_2.Z, requestMetadata);

                                                i extractorsFactory = new i();
                                                m_2 factory = new m_2(new B1.b_2(2), extractorsFactory);

                                                H2.a_2 source = factory.a(mediaItem1);

                                                // replace the player's playlist with the single media source
                                                E_2 player = exoPlayer;
                                                player.d0();
                                                List mediaSources = Collections.singletonList(source);
                                                player.d0();
                                                player.E(player.w0);
                                                player.A();
                                                player.W++;
                                                ArrayList holderSnapshots = player.F;
                                                if (!holderSnapshots.isEmpty()) {
                                                    int removedCount = holderSnapshots.size();
                                                    // Items are removed from the end backwards, so no
                                                    // remaining element shifts on each removal.
                                                    for (int index = removedCount - 1; index >= 0; index--) {
                                                        holderSnapshots.remove(index);
                                                    }
                                                    f0_2 oldShuffleOrder = player.b0;
                                                    int[] shuffled = oldShuffleOrder.b;
                                                    // The new array size assumes the old order has at
                                                    // least removedCount entries; a shorter order makes
                                                    // the size negative and throws.
                                                    int[] newShuffled = new int[shuffled.length - removedCount];
                                                    int skipped = 0;
                                                    // The old order is rebuilt without the removed
                                                    // entries. Values from 0 to removedCount - 1 are
                                                    // dropped, higher values move down by removedCount,
                                                    // and negative values are copied unchanged. For
                                                    // example, {2, 0, 3, 1} with removedCount 2 becomes
                                                    // {0, 1}.
                                                    for (int index = 0; index < shuffled.length; index++) {
                                                        int value = shuffled[index];
                                                        if (value >= 0 && value < removedCount) {
                                                            skipped++;
                                                        } else {
                                                            int target = index - skipped;
                                                            if (value >= 0) {
                                                                value -= removedCount;
                                                            }
                                                            newShuffled[target] = value;
                                                        }
                                                    }
                                                    // The new Random is seeded from the old order's
                                                    // generator, so the sequence stays reproducible from
                                                    // the earlier seed and does not restart from the
                                                    // clock.
                                                    long seed = oldShuffleOrder.a.nextLong();
                                                    Random random = new Random(seed);
                                                    player.b0 = new f0_2(newShuffled, random);
                                                }
                                                ArrayList holders = new ArrayList<>();
                                                for (int index = 0; index < mediaSources.size(); index++) {
                                                    H2.a_2 mediaSource = (H2.a_2) mediaSources.get(index);
                                                    boolean useLazyPreparation = player.G;
                                                    p0_2 holder = new p0_2(mediaSource, useLazyPreparation);
                                                    holders.add(holder);
                                                    Object uid = holder.b;
                                                    s_2 sourceTimeline = holder.a.F;
                                                    // The snapshot list was emptied above, so each
                                                    // holder lands at the same index as its source in
                                                    // mediaSources, starting from 0.
                                                    holderSnapshots.add(index, new D_2(uid, sourceTimeline));
                                                }
                                                player.b0 = player.b0.a(holders.size());
                                                E0_2 timeline = new E0_2(holderSnapshots, player.b0);
                                                boolean timelineEmpty = timeline.p();
                                                int windowCount = timeline.u;
                                                if (!timelineEmpty && -1 >= windowCount) {
                                                    throw new f_2();
                                                }
                                                int startWindowIndex = timeline.a(player.V);
                                                u0_2 playbackInfo = player.L(player.w0, timeline,
                                                        player.M(timeline, startWindowIndex, -9223372036854775807L));
                                                int playbackState = playbackInfo.e;
                                                // A state of 1 is kept as is; otherwise it becomes 2
                                                // when the start window lies inside a non-empty
                                                // timeline, and 4 when it does not.
                                                if (startWindowIndex != -1 && playbackState != 1) {
                                                    if (!timeline.p() && startWindowIndex < windowCount) {
                                                        playbackState = 2;
                                                    } else {
                                                        playbackState = 4;
                                                    }
                                                }
                                                u0_2 newPlaybackInfo = playbackInfo.g(playbackState);
                                                long startPositionUs = C_2.M(-9223372036854775807L);
                                                f0_2 shuffleOrder = player.b0;
                                                // The holders and shuffle order passed here are the
                                                // same objects used for the local timeline above, so
                                                // both must be complete before this call.
                                                player.B.y.a(17, new G_2(holders, shuffleOrder, startWindowIndex,
                                                        startPositionUs)).b();
                                                // The boolean argument is true only when the first
                                                // period id changes and the previous timeline was
                                                // not empty.
                                                player.b0(newPlaybackInfo, 0, 1,
                                                        !player.w0.b.a.equals(newPlaybackInfo.b.a) && !player.w0.a.p(),
                                                        4, player.B(newPlaybackInfo), -1, false);

                                                ((StyledPlayerView) binding.playerView).setPlayer(exoPlayer);

                                                PlayerEventListener playerListener1 = new PlayerEventListener(this);
                                                exoPlayer.C.a(playerListener1);
                                                exoPlayer.O();

                                                MaterialTextView titleTextView = (MaterialTextView) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362693);
                                                titleTextView.setText(title);
                                                ((MaterialTextView) binding.videoTitle).setText(title);

                                                enterFullscreenButton = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131362137);
                                                ImageButton normalExitButton = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131362138);
                                                ImageButton fullscreenEnterButton = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362137);
                                                exitFullscreenButton = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362138);
                                                // These ids are looked up inside each player view.
                                                // The inline and fullscreen copies share ids,
                                                // including the activity's back button id, without
                                                // clashing.
                                                ImageButton exitButton1 = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131361960);
                                                ImageButton exitButton2 = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131361960);

                                                exitButton1.setOnClickListener(new PlayerControlClickListener(this,2));
                                                exitButton2.setOnClickListener(new PlayerControlClickListener(this,3));

                                                // The inline view offers only the enter-fullscreen
                                                // button, and the fullscreen view offers only the
                                                // exit button.
                                                normalExitButton.setVisibility(View.GONE);
                                                enterFullscreenButton.setVisibility(View.VISIBLE);
                                                exitFullscreenButton.setVisibility(View.VISIBLE);
                                                fullscreenEnterButton.setVisibility(View.GONE);

                                                ((StyledPlayerView) binding.fullscreenPlayerView).setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
                                                ((StyledPlayerView) binding.playerView).setVisibility(isFullscreen ? View.GONE : View.VISIBLE);


                                                enterFullscreenButton.setOnClickListener(new PlayerControlClickListener(this,4));
                                                exitFullscreenButton.setOnClickListener(new PlayerControlClickListener(this,5));

                                                ImageButton settingsButton1 = (ImageButton) ((StyledPlayerView) binding.playerView).findViewById(2131362150);
                                                ImageButton settingsButton2 = (ImageButton) ((StyledPlayerView) binding.fullscreenPlayerView).findViewById(2131362150);

                                                // Only the inline settings button gets a listener,
                                                // and that listener is also given the fullscreen
                                                // settings button.
                                                settingsButton1.setOnClickListener(new ActionClickListener(0,this,settingsButton2));
                                                ((StyledPlayerView) binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                                                ((StyledPlayerView) binding.fullscreenPlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

                                                // This call runs only on API 29 and above.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    B.a_2.i((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                                                }

                                                ((CircularProgressIndicator) ((ChatLayoutBinding) binding.chatLayout).progressIndicator).b();

                                                LoggedData loggedData = AppController.getInstance().prefsManager.getLoggedUser();
                                                adapter = new MultiTypeAdapter(PlayerActivity.this,messages,loggedData);
                                                layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
                                                layoutManager.e1(true);
                                                layoutManager.f1(false);

                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatLayout).messageList).setLayoutManager(layoutManager);
                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatLayout).messageList).setAdapter(adapter);
                                                layoutManager.q0(messages.size() - 1);

                                                ((RecyclerView) ((ChatLayoutBinding) binding.chatLayout).messageList).j(new ScrollPaginationListener(this,3));

                                                ((ImageView) ((ChatLayoutBinding) binding.chatLayout).sendButton).setVisibility(View.GONE);
                                                ((EditText) ((ChatLayoutBinding) binding.chatLayout).messageInput).addTextChangedListener(new TextChangeWatcher(this,5));
                                                ((EditText) ((ChatLayoutBinding) binding.chatLayout).messageInput).setOnEditorActionListener(new EditorActionListener(this,3));

                                                ((ImageView) ((ChatLayoutBinding) binding.chatLayout).sendButton).setOnClickListener(new PlayerControlClickListener(this,1));

                                                // Live sessions load the first chat page without the
                                                // progress indicator and show the chat. Other videos
                                                // show the title and hide the chat.
                                                if (isLive) {
                                                    loadMessages(false);
                                                    ((MaterialTextView) binding.headerTitle).setText(2132017398);
                                                    ((LinearLayout) binding.chatContainer).setVisibility(View.VISIBLE);

                                                } else {
                                                    ((MaterialTextView) binding.headerTitle).setText(title);
                                                    ((LinearLayout) binding.chatContainer).setVisibility(View.GONE);
                                                }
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
        // This point is reached only when one of the required views is missing; the message uses
        // that view's resource name.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.X();
            E_2 r = exoPlayer;
            Integer.toHexString(System.identityHashCode(r));
            int sdkInt = C_2.a;
            HashSet registeredModules = L_2.a;
            synchronized (L_2.class) {
                HashSet registeredModulesCopy = L_2.a;
            }
            f3.a_2.A();
            r.d0();
            int sdkVersion = C_2.a;
            // The AudioTrack field is released only below API 21; on newer versions it is left as
            // is.
            if (sdkVersion < 21) {
                AudioTrack audioTrack = r.e0;
                if (audioTrack != null) {
                    audioTrack.release();
                    r.e0 = null;
                }
            }
            r.P.h();
            r.R.getClass();
            r.S.getClass();
            e2.d_2 audioFocusManager = r.Q;
            audioFocusManager.c = null;
            audioFocusManager.a();
            K_2 internalPlayer = r.B;
            boolean released;
            synchronized (internalPlayer) {
                // A release is requested only when it has not already happened and the internal
                // thread is still alive; otherwise the player counts as released.
                if (!internalPlayer.P && internalPlayer.A.getThread().isAlive()) {
                    internalPlayer.y.d(7);
                    internalPlayer.f0(new H2.l_2(internalPlayer, 1), internalPlayer.L);
                    released = internalPlayer.P;
                } else {
                    released = true;
                }
            }
            if (!released) {
                r.C.e(10, new j(15));
            }
            r.C.d();
            r.z.a.removeCallbacksAndMessages(null);
            e3.f_2 bandwidthMeter = r.J;
            f2.d_2 analyticsCollector = r.H;
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((u_2) bandwidthMeter).b.s;
            // Removing from a CopyOnWriteArrayList while iterating it is allowed, because the
            // iterator walks a snapshot taken when the loop began.
            for (e3.e_2 listenerEntry : (CopyOnWriteArrayList<e3.e_2>) copyOnWriteArrayList) {
                if (listenerEntry.b == analyticsCollector) {
                    listenerEntry.c = true;
                    copyOnWriteArrayList.remove(listenerEntry);
                }
            }
            u0_2 playbackInfo = r.w0;
            if (playbackInfo.o) {
                r.w0 = playbackInfo.a();
            }
            u0_2 idleInfo = r.w0.g(1);
            r.w0 = idleInfo;
            u0_2 b = idleInfo.b(idleInfo.b);
            r.w0 = b;
            b.p = b.r;
            r.w0.q = 0L;
            f2.d_2 collector = r.H;
            z_2 handler = collector.y;
            f3.a_2.n(handler);
            handler.c(new D.a_2(collector, 20));
            p_2 trackSelector = (p_2) r.y;
            synchronized (trackSelector.c) {
                // This block runs only on API 32 and above, where the spatializer listener calls
                // exist.
                if (sdkVersion >= 32) {
                    K0.j spatializer = trackSelector.h;
                    if (spatializer != null) {
                        k_2 spatializerListener = (k_2) spatializer.e;
                        // The spatializer listener is removed only when both the listener and its
                        // handler are set. Both are nulled afterwards, so a second pass skips this
                        // block.
                        if (spatializerListener != null && (Handler) spatializer.d != null) {
                            ((Spatializer) spatializer.c).removeOnSpatializerStateChangedListener(spatializerListener);
                            ((Handler) spatializer.d).removeCallbacksAndMessages(null);
                            spatializer.d = null;
                            spatializer.e = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            r.Q();
            Surface surface = r.g0;
            // The surface is nulled after release, so it is never released twice.
            if (surface != null) {
                surface.release();
                r.g0 = null;
            }
            r.r0 = S2.c_2.s;
        }
        // The timer is cancelled even when no player was created.
        CountdownTimerBase timer = this.disposable;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The receiver is registered in onResume only when isLive is set. Both methods read the
        // same flag, so the calls pair up as long as it keeps the value from onCreate.
        if (isLive) unregisterReceiver(messageReceiver);
        // T(false) runs only when H() is 3, G() is true and w0.m is zero; otherwise the player is
        // left untouched. onResume does not call T(true) again.
        if (exoPlayer != null && exoPlayer.H() == 3 && exoPlayer.G()) {
            exoPlayer.d0();
            if (exoPlayer.w0.m == ZERO) {
                exoPlayer.T(false);
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        if (isLive)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                D3.c_2.w(this, messageReceiver, new IntentFilter("com.app.mistfmg.service.messageChat"));
            } else {
                registerReceiver(messageReceiver, new IntentFilter("com.app.mistfmg.service.messageChat"));
            }

    }

    /**
     * The receiver is created with the activity, so the same instance is registered and
     * unregistered every time.
     */
    public final AppBroadcastReceiver messageReceiver = new AppBroadcastReceiver(this, 3);

    /**
     * Fetches chat messages for this batch in pages of 20. With initialLoad true it shows the
     * progress indicator and asks for the page after those already loaded. With false it always
     * asks for page 1.
     */
    public final void loadMessages(boolean initialLoad)
    {
        // isLoading stays true after this call, so later calls do nothing until something clears
        // it; overlapping requests are therefore not sent.
        if (isLoading) return;

        if (initialLoad) {
            ((CircularProgressIndicator) ((ChatLayoutBinding) binding.chatLayout).progressIndicator).d();
        }

        isLoading = true;

        // The page index is 1-based. For example, 45 loaded messages give 45 / 20 = 2, so page 3
        // is requested, and 0 messages give page 1.
        int pageIndex = messages.size() / 20;

        Integer id = AppController.getInstance().prefsManager.getLoggedUser().getId();
        // A missing profile id throws here, before any request is sent.
        Objects.requireNonNull(id);

        String url;

        if (initialLoad) {
            // Locale.ENGLISH keeps the numbers in ASCII digits whatever the device locale is.
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%s&batchId=%d&pageIndex=%s&pageSize=20", id, batchId, pageIndex + 1);
        } else {
            url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getMessage?profileId=%s&batchId=%d&pageIndex=%s&pageSize=%s", id, batchId, 1, 20);
        }

        ApiClient.request(ZERO, url, null, null, new MessageResponseCallback(this, initialLoad, 7));
    }
}
