package R5;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

/**
 * Stand-in for the YouTube player's default controls: k the controls' root view, o their seek bar.
 */
public final class c_2 {
    public View k;
    public YouTubePlayerSeekBar o;
}
