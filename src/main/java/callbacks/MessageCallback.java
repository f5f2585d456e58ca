/*
 * Each instance serves one load request: onResponse merges the parsed page into the host's own
 * message list, then finish resets the host's flags before the adapter is refreshed. The private
 * helpers turn kind into the host's fields, because the four screens name the same things
 * differently, so another screen needs a case in each of the four helpers. Any kind other than 3,
 * 5 or 6 is treated as PlayerActivity.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.model.message.Message;
import com.app.mistfmg.model.message.MessageResponse;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import callback.ResponseCallback;
import json.GsonParser;
import layouts.ChatLayoutBinding;
import utils.ToastUtil;

/**
 * Takes one page of chat messages (getMessage, newest first) for a chat screen, picked by kind:
 * 3 ChatActivity, 5 CustomPlayerActivity, 6 LiveVideoPlayer, 7 PlayerActivity. A first load
 * replaces the list; a load-more appends the older page. Either way the screen's loading flag is
 * cleared, and a page shorter than 20 stores the message count in the screen's page counter, so
 * scrolling to the top asks for no more.
 */
public final class MessageCallback implements ResponseCallback {
    public final Object host;
    public final boolean loadMore;
    public final int kind;

    public MessageCallback(Object host, boolean loadMore, int kind) {
        this.host = host;
        this.loadMore = loadMore;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        // When the parse gives null or any nested data level is null, the page stays empty: a
        // first load then clears the list and, as 0 is under 20, stores a counter of 0.
        MessageResponse messageResponse = new GsonParser(0).parse(response.toString(), MessageResponse.class);
        List<Message> page = new ArrayList<>();
        if (messageResponse != null && messageResponse.getData() != null && messageResponse.getData().getData() != null) {
            page = messageResponse.getData().getData();
        }
        // This is the host's list itself, not a copy, so clearing and adding change what the
        // adapter shows.
        ArrayList messages = messages();
        if (!loadMore) {
            messages.clear();
        }
        messages.addAll(page);
        // Worked numbers: a load-more bringing 12 messages onto 40 gives 52 and stores 52; a full
        // page of 20 gives -1, which finish treats as leaving the counter alone.
        int counter = page.size() < 20 ? messages.size() : -1;
        finish(counter);
        adapter().refresh();
        if (!loadMore) {
            // Only a first load jumps to position 0; a load-more keeps the scroll where it is.
            list().scrollToPosition(0);
        }
    }

    @Override
    public void onFailure(Serializable error) {
        ToastUtil.logError(error);
        // A failure only clears the loading flag and hides the progress, passing -1 so the counter
        // and the loaded messages stay as they were.
        finish(-1);
    }

    /** Clears the loading flag, hides the list's progress and, when counter is set, stores it. */
    private void finish(int counter) {
        ((CircularProgressIndicator) chat().secondView).hide();
        // Each host names its flag and counter differently; kinds 5 and 6 store the counter in a
        // field named retryCount.
        switch (kind) {
            case 3:
                ChatActivity chatActivity = (ChatActivity) host;
                chatActivity.loading = false;
                if (counter >= 0) chatActivity.currentPage = counter;
                return;
            case 5:
                CustomPlayerActivity customPlayerActivity = (CustomPlayerActivity) host;
                customPlayerActivity.loadingMessages = false;
                if (counter >= 0) customPlayerActivity.retryCount = counter;
                return;
            case 6:
                LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer) host;
                liveVideoPlayer.loadingMessages = false;
                if (counter >= 0) liveVideoPlayer.retryCount = counter;
                return;
            default:
                PlayerActivity playerActivity = (PlayerActivity) host;
                playerActivity.isLoading = false;
                if (counter >= 0) playerActivity.pageNumber = counter;
        }
    }

    private ArrayList messages() {
        switch (kind) {
            case 3: return ((ChatActivity) host).messages;
            case 5: return ((CustomPlayerActivity) host).messages;
            case 6: return ((LiveVideoPlayer) host).messages;
            default: return ((PlayerActivity) host).messages;
        }
    }

    private MultiTypeAdapter adapter() {
        switch (kind) {
            case 3: return ((ChatActivity) host).adapter;
            case 5: return ((CustomPlayerActivity) host).messageAdapter;
            case 6: return ((LiveVideoPlayer) host).messageAdapter;
            default: return ((PlayerActivity) host).adapter;
        }
    }

    /**
     * secondView of the chat panel is used as the progress indicator and thirdView as the message
     * list; both are cast, so a panel holding other widgets there fails with a ClassCastException.
     */
    private ChatLayoutBinding chat() {
        switch (kind) {
            case 3: return (ChatLayoutBinding) ((ChatActivity) host).binding.inputLayout;
            case 5: return (ChatLayoutBinding) ((CustomPlayerActivity) host).binding.chatBinding;
            case 6: return (ChatLayoutBinding) ((LiveVideoPlayer) host).views.chatBinding;
            default: return (ChatLayoutBinding) ((PlayerActivity) host).binding.chatLayout;
        }
    }

    private RecyclerView list() {
        return (RecyclerView) chat().thirdView;
    }
}
