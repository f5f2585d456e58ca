package app.holder;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import fullscreen.FullscreenData;

/**
 * Mode 0 switches a LiveVideoPlayer in and out of fullscreen. Any other mode treats the target as
 * a YouTubePlayerView and forwards each call to the listeners in its r list.
 */
public final class FullscreenListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public FullscreenListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    public final void enterFullscreen(View view, FullscreenData fullscreenData) {
        switch (this.mode) {
            case 0:
                LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer) this.target;
                // The player view is hidden and the given view is placed in the fullscreen
                // container. exitFullscreen empties that container again.
                liveVideoPlayer.isFullscreen = true;
                ((FrameLayout) liveVideoPlayer.binding.fullscreenContainer).setVisibility(View.VISIBLE);
                ((YouTubePlayerView) liveVideoPlayer.binding.playerView).setVisibility(View.GONE);
                ((FrameLayout) liveVideoPlayer.binding.fullscreenContainer).addView(view);
                // immersive sticky, hidden navigation and fullscreen flags
                liveVideoPlayer.getWindow().getDecorView().setSystemUiVisibility(4102);
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so either landscape side is used, following
                // the sensor.
                liveVideoPlayer.setRequestedOrientation(6);
                return;
            default:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.target;
                // Forwarding needs at least one registered listener. An empty list throws rather
                // than doing nothing.
                if (youTubePlayerView.r.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                for (FullscreenListener listener : (ArrayList<FullscreenListener>) youTubePlayerView.r) {
                    listener.enterFullscreen(view, fullscreenData);
                }
                return;
        }
    }

    public final void exitFullscreen() {
        switch (this.mode) {
            case 0:
                LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer) this.target;
                liveVideoPlayer.isFullscreen = false;
                ((FrameLayout) liveVideoPlayer.binding.fullscreenContainer).setVisibility(View.GONE);
                ((FrameLayout) liveVideoPlayer.binding.fullscreenContainer).removeAllViews();
                ((YouTubePlayerView) liveVideoPlayer.binding.playerView).setVisibility(View.VISIBLE);
                // clear the light status bar flag
                liveVideoPlayer.getWindow().getDecorView().setSystemUiVisibility(liveVideoPlayer.getWindow().getDecorView().getSystemUiVisibility() & ~0x2000);
                // SCREEN_ORIENTATION_PORTRAIT is fixed, unlike the sensor landscape used on entry.
                liveVideoPlayer.setRequestedOrientation(1);
                return;
            default:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.target;
                if (youTubePlayerView.r.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                for (FullscreenListener listener : (ArrayList<FullscreenListener>) youTubePlayerView.r) {
                    listener.exitFullscreen();
                }
                return;
        }
    }
}
