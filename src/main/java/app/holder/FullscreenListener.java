package app.holder;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

/**
 * Mode 0 switches a LiveVideoPlayer in and out of fullscreen, moving the player's content view into
 * the fullscreen container and back. Any other mode treats the target as a YouTubePlayerView and
 * has it enter or leave fullscreen, which tells its registered listeners.
 */
public final class FullscreenListener implements YouTubePlayerFullScreenListener {
    public final int mode;
    public final KeyEvent.Callback target;
    // the player's content view while it is shown in the fullscreen container
    public View fullscreenView;

    public FullscreenListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onYouTubePlayerEnterFullScreen() {
        YouTubePlayerView playerView = (YouTubePlayerView) ((LiveVideoPlayer) this.target).views.playerView;
        fullscreenView = playerView.getChildAt(0);
        playerView.removeView(fullscreenView);
        enterFullscreen(fullscreenView);
    }

    @Override
    public final void onYouTubePlayerExitFullScreen() {
        exitFullscreen();
    }

    public final void enterFullscreen(View view) {
        switch (this.mode) {
            case 0:
                LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer) this.target;
                // The player view is hidden and the given view is placed in the fullscreen
                // container. exitFullscreen empties that container again.
                liveVideoPlayer.isFullscreen = true;
                ((FrameLayout) liveVideoPlayer.views.contentFrame).setVisibility(View.VISIBLE);
                ((YouTubePlayerView) liveVideoPlayer.views.playerView).setVisibility(View.GONE);
                ((FrameLayout) liveVideoPlayer.views.contentFrame).addView(view);
                // immersive sticky, hidden navigation and fullscreen flags
                liveVideoPlayer.getWindow().getDecorView().setSystemUiVisibility(4102);
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so either landscape side is used, following
                // the sensor.
                liveVideoPlayer.setRequestedOrientation(6);
                return;
            default:
                ((YouTubePlayerView) this.target).enterFullScreen();
                return;
        }
    }

    public final void exitFullscreen() {
        switch (this.mode) {
            case 0:
                LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer) this.target;
                liveVideoPlayer.isFullscreen = false;
                ((FrameLayout) liveVideoPlayer.views.contentFrame).setVisibility(View.GONE);
                ((FrameLayout) liveVideoPlayer.views.contentFrame).removeAllViews();
                if (fullscreenView != null) {
                    ((YouTubePlayerView) liveVideoPlayer.views.playerView).addView(fullscreenView);
                    fullscreenView = null;
                }
                ((YouTubePlayerView) liveVideoPlayer.views.playerView).setVisibility(View.VISIBLE);
                // clear the light status bar flag
                // and the immersive, hide-navigation and fullscreen flags set on entry
                liveVideoPlayer.getWindow().getDecorView().setSystemUiVisibility(liveVideoPlayer.getWindow().getDecorView().getSystemUiVisibility() & ~(0x2000 | 4102));
                // SCREEN_ORIENTATION_PORTRAIT is fixed, unlike the sensor landscape used on entry.
                liveVideoPlayer.setRequestedOrientation(1);
                return;
            default:
                ((YouTubePlayerView) this.target).exitFullScreen();
                return;
        }
    }
}
