package app.holder;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Rewind button (mode 0) or forward button (any other mode) on the custom player controls.
 */
public final class SeekClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomPlayerListener holder;
    public final YouTubePlayer player;

    public SeekClickListener(CustomPlayerListener customPlayerListener, YouTubePlayer youTubePlayer, int i) {
        this.mode = i;
        this.holder = customPlayerListener;
        this.player = youTubePlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // seek ten seconds back
                // currentSecond holds the last second reported through
                // CustomPlayerListener.onCurrentSecond. At 42.5 s this seeks to 32.5 s, and the
                // forward button seeks to 52.5 s.
                this.player.seekTo(this.holder.activity.currentSecond - 10.0f);
                return;
            default:
                // seek ten seconds forward
                this.player.seekTo(this.holder.activity.currentSecond + 10.0f);
                return;
        }
    }
}
