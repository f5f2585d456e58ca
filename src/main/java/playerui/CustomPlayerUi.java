package playerui;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

/**
 * The custom player's overlay: the player library's default controls (seek bar, time, custom
 * rewind and forward actions, fullscreen button) and the screen's own state: whether the player is
 * fullscreen, and an overlay panel with its close button, which back dismisses while visible.
 */
public final class CustomPlayerUi {
    public final DefaultPlayerUiController controls;
    public final View customPlayerView;
    public boolean isFullscreen = false;
    public boolean visible = false;
    public View closeButton;

    public CustomPlayerUi(YouTubePlayerView playerView, YouTubePlayer player) {
        this.controls = new DefaultPlayerUiController(playerView, player);
        this.customPlayerView = controls.getRootView();
    }
}
