/*
 * Watches a chat RecyclerView and asks one of four activities to load older messages once the list
 * can no longer scroll up. The mode picks the activity: 0 ChatActivity, 1 CustomPlayerActivity, 2
 * LiveVideoPlayer, any other value PlayerActivity.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class ScrollPaginationListener extends OnScrollListener
{
    public final int i;
    public final BaseActivity target;

    public ScrollPaginationListener(final BaseActivity target, final int i) {
        super();
        this.i = i;
        this.target = target;
    }

    // Loads older messages once the list has been scrolled to the top.
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // canScrollVertically(-1) returning false means the top is reached; onScrolled fires on
        // each scroll step, so the guards below decide whether each of those calls starts a load.
        if (!recyclerView.canScrollVertically(-1)) {
            switch (this.i) {
                case 0: {
                    final ChatActivity chatActivity = (ChatActivity)this.target;
                    // Loads only with at least 20 messages and when currentPage differs from the
                    // list size: 40 messages with currentPage 40 does nothing, and 19 messages
                    // does nothing whatever currentPage holds.
                    if (chatActivity.messages.size() >= 20 && chatActivity.currentPage != chatActivity.messages.size()) {
                        chatActivity.loadMessages(true);
                    }
                    break;
                }
                case 1: {
                    final CustomPlayerActivity customPlayerActivity = (CustomPlayerActivity)this.target;
                    // Same rule, with the size compared against retryCount.
                    if (customPlayerActivity.messages.size() >= 20 && customPlayerActivity.retryCount != customPlayerActivity.messages.size()) {
                        customPlayerActivity.loadMessages(true);
                    }
                    break;
                }
                case 2: {
                    final LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer)this.target;
                    // Same rule for LiveVideoPlayer, again compared against retryCount.
                    if (liveVideoPlayer.messages.size() >= 20 && liveVideoPlayer.retryCount != liveVideoPlayer.messages.size()) {
                        liveVideoPlayer.loadMessages(true);
                    }
                    break;
                }
                default: {
                    final PlayerActivity playerActivity = (PlayerActivity)this.target;
                    // Same rule, with the size compared against pageNumber.
                    if (playerActivity.messages.size() >= 20 && playerActivity.pageNumber != playerActivity.messages.size()) {
                        playerActivity.loadMessages(true);
                    }
                    break;
                }
            }
        }
        else {
            recyclerView.canScrollVertically(1);
        }
    }
}
