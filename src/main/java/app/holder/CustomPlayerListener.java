/*
 * Sets up and follows a YouTube player for CustomPlayerActivity. onReady stores the player and
 * builds the custom controls, with ten-second seek buttons and a fullscreen handler, then loads
 * the class video from second 0. State changes hide the loading container once playback starts,
 * create a single watch-time timer that is passed on after three minutes, and close the activity
 * when the video ends.
 */
package app.holder;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.model.liveVideo.Data;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import playerui.CustomPlayerUi;
import runnables.DelayedRunnable;
import app.listeners.ClickHandler;

/**
 * Player callbacks for CustomPlayerActivity. They keep the activity's currentSecond and
 * videoDuration, which the seek buttons and the watch-time timer read.
 */
public final class CustomPlayerListener extends AbstractYouTubePlayerListener {
    public final CustomPlayerActivity activity;
    /**
     * rewindIcon and forwardIcon become the images for custom actions 1 and 2.
     */
    public final Drawable rewindIcon;
    public final Drawable forwardIcon;
    /**
     * Its getClassurl value is passed to loadVideo as the video id.
     */
    public final Data classData;

    public CustomPlayerListener(CustomPlayerActivity customPlayerActivity, Drawable drawable, Drawable drawable2, Data data) {
        this.activity = customPlayerActivity;
        this.rewindIcon = drawable;
        this.forwardIcon = drawable2;
        this.classData = data;
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float f) {
        super.onVideoDuration(youTubePlayer, f);
        // The duration in seconds is sent with each watch-time report.
        this.activity.videoDuration = f;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        CustomPlayerActivity customPlayerActivity = this.activity;
        if (playerState == PlayerState.ENDED) {
            customPlayerActivity.finish();
        } else if (playerState == PlayerState.PLAYING) {
            // The container is hidden and the progress dialog dismissed only on a PLAYING event
            // that finds the container still visible, so later PLAYING events skip this step.
            if (((FrameLayout) customPlayerActivity.binding.playerContainer).getVisibility() == View.VISIBLE) {
                ((FrameLayout) customPlayerActivity.binding.playerContainer).setVisibility(View.GONE);
                customPlayerActivity.dismissProgressDialog();
            }
            // The null check stops pause and resume cycles from making a second timer. Only the
            // first PLAYING event builds the mode 1 OverlayTimer and posts it in a DelayedRunnable
            // 180000 ms (three minutes) later.
            if (customPlayerActivity.secondaryPollTimer == null) {
                customPlayerActivity.secondaryPollTimer = new OverlayTimer(customPlayerActivity, 1);
                new Handler().postDelayed(new DelayedRunnable(customPlayerActivity.secondaryPollTimer, 5), 180000L);
            }
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        CustomPlayerActivity customPlayerActivity = this.activity;
        // The player is stored first, because OverlayTimer mode 1 sends watch time only when
        // player is non-null.
        customPlayerActivity.player = youTubePlayer;
        CustomPlayerUi customPlayerUi = new CustomPlayerUi((YouTubePlayerView) customPlayerActivity.binding.playerView, youTubePlayer);
        customPlayerActivity.overlayControls = customPlayerUi;
        DefaultPlayerUiController controls = customPlayerUi.controls;
        // Hides the menu, YouTube and live-video controls and shows buffering, current time and
        // the seek bar.
        controls.showMenuButton(false);
        controls.showYouTubeButton(false);
        controls.enableLiveVideoUi(false);
        controls.showBufferingProgress(true);
        controls.showCurrentTime(true);
        controls.showSeekBar(true);
        // Action 1 rewinds and action 2 advances by ten seconds; both read the activity's
        // currentSecond through this listener.
        SeekClickListener seekClickListener = new SeekClickListener(this, youTubePlayer, 0);
        controls.setCustomAction1(this.rewindIcon, seekClickListener);
        controls.showCustomAction1(true);
        SeekClickListener seekClickListener2 = new SeekClickListener(this, youTubePlayer, 1);
        controls.setCustomAction2(this.forwardIcon, seekClickListener2);
        controls.showCustomAction2(true);
        // Fullscreen clicks go to a ClickHandler built with this listener and kind 10.
        ClickHandler clickHandler = new ClickHandler(this, 10);
        controls.setFullScreenButtonClickListener(clickHandler);
        ((YouTubePlayerView) customPlayerActivity.binding.playerView).setCustomPlayerUi(customPlayerActivity.overlayControls.customPlayerView);
        // Every ready event starts the video from second 0.
        youTubePlayer.loadVideo(this.classData.getClassurl(), 0.0f);
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float f) {
        // Set on each progress callback.
        this.activity.currentSecond = f;
    }
}
