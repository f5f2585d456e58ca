/*
 * Player callbacks for LiveVideoPlayer. When ready, the player is stored and the class video loads
 * from second 0. On the first PLAYING state the loading container is hidden and a TimerCountDown
 * poller is created and passed on after three minutes. On ENDED the activity finishes, and
 * progress callbacks are ignored.
 */
package app.holder;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.model.liveVideo.Data;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import runnables.DelayedRunnable;
import app.assessment.ui.TimerCountDown;

public final class LiveVideoListener extends AbstractYouTubePlayerListener {
    public final LiveVideoPlayer activity;
    public final Data classData;

    public LiveVideoListener(LiveVideoPlayer liveVideoPlayer, Data data) {
        this.activity = liveVideoPlayer;
        this.classData = data;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        LiveVideoPlayer liveVideoPlayer = this.activity;
        if (playerState == PlayerState.ENDED) {
            liveVideoPlayer.finish();
        } else if (playerState == PlayerState.PLAYING) {
            // The hide and dismiss run only while the container is still visible, so they happen
            // once.
            if (((FrameLayout) liveVideoPlayer.views.playerContainer).getVisibility() == View.VISIBLE) {
                ((FrameLayout) liveVideoPlayer.views.playerContainer).setVisibility(View.GONE);
                liveVideoPlayer.dismissProgressDialog();
            }
            // poller is created once per activity, so playing again after a pause adds no timer;
            // 180000 ms is three minutes.
            if (liveVideoPlayer.poller == null) {
                liveVideoPlayer.poller = new TimerCountDown(liveVideoPlayer, 1);
                new Handler().postDelayed(new DelayedRunnable(liveVideoPlayer.poller, 6), 180000L);
            }
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // Stored before loadVideo so the activity's other controls, such as the speed menu, can
        // reach the player.
        this.activity.player = youTubePlayer;
        youTubePlayer.loadVideo(this.classData.getClassurl(), 0.0f);
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float f) {
    }
}
