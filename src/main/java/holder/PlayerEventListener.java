package holder;

import android.os.Handler;

import com.app.mistfmg.activities.video.PlayerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.assessment.ui.TimerCountDown;
import runnables.DelayedRunnable;

/**
 * PlayerActivity's player events: the progress indicator shows while the video buffers, and the
 * first time the video is ready the watch-time timer is created and started three minutes later,
 * as the YouTube players do.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) activity.binding.progressIndicator;
        if (state == Player.STATE_BUFFERING) {
            progressIndicator.show();
        } else {
            progressIndicator.hide();
        }
        if (state == Player.STATE_READY && activity.disposable == null) {
            activity.disposable = new TimerCountDown(activity, 2);
            new Handler().postDelayed(new DelayedRunnable(activity.disposable, 6), 180000L);
        }
    }
}
