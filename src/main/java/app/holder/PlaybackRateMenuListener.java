/*
 * Applies the speed picked in the popup that LiveVideoClickListener builds. The item's title is
 * compared against the same label array, the matching rate is set on the player, and the label
 * text view then shows the choice.
 */
package app.holder;

import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.google.android.material.textview.MaterialTextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class PlaybackRateMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Six labels from 0.25x to 2.0x; index i matches the i-th branch below.
     */
    public final String[] rates;
    public final YouTubePlayer player;
    public final MaterialTextView speedLabel;

    public PlaybackRateMenuListener(String[] strArr, YouTubePlayer youTubePlayer, MaterialTextView materialTextView) {
        this.rates = strArr;
        this.player = youTubePlayer;
        this.speedLabel = materialTextView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = LiveVideoPlayer.DEFAULT_INDEX;
        CharSequence title = menuItem.getTitle();
        String[] strArr = this.rates;
        YouTubePlayer youTubePlayer = this.player;
        // Matching uses the title text, not the item id. A title found nowhere in rates sets no
        // rate but still updates the label.
        if (title.equals(strArr[0])) {
            PlaybackRate playbackRate = PlaybackRate.RATE_0_25;
            youTubePlayer.setPlaybackRate(playbackRate);
        } else if (title.equals(strArr[1])) {
            PlaybackRate playbackRate2 = PlaybackRate.RATE_0_5;
            youTubePlayer.setPlaybackRate(playbackRate2);
        } else if (title.equals(strArr[2])) {
            PlaybackRate playbackRate3 = PlaybackRate.RATE_1;
            youTubePlayer.setPlaybackRate(playbackRate3);
        } else if (title.equals(strArr[3])) {
            PlaybackRate playbackRate4 = PlaybackRate.RATE_1_5;
            youTubePlayer.setPlaybackRate(playbackRate4);
        } else if (title.equals(strArr[4])) {
            // The served player library has no 1.75 constant; the player is its web view, whose
            // page's setPlaybackRate function takes the rate as a number.
            ((WebView) youTubePlayer).loadUrl("javascript:setPlaybackRate(1.75)");
        } else if (title.equals(strArr[5])) {
            PlaybackRate playbackRate6 = PlaybackRate.RATE_2;
            youTubePlayer.setPlaybackRate(playbackRate6);
        }
        // For the 1.5x item the label reads Speed: 1.5x.
        this.speedLabel.setText(String.format("Speed: %s", title));
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
}
