package app.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.controller.AppController;
import com.google.android.material.textview.MaterialTextView;

import org.json.JSONException;
import org.json.JSONObject;

import chatbinding.ChatLayoutBinding;

import api.ApiClient;

import youtube.YouTubePlayer;

/**
 * Click handler for LiveVideoPlayer. Mode 0 acts as back, mode 1 opens the playback-speed menu,
 * and any other mode sends the chat input.
 */
public final class LiveVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoPlayer activity;

    public LiveVideoClickListener(LiveVideoPlayer liveVideoPlayer, int i) {
        this.mode = i;
        this.activity = liveVideoPlayer;
    }

    @Override
    public final void onClick(View view) {
        LiveVideoPlayer liveVideoPlayer = this.activity;
        switch (this.mode) {
            case 0:
                int i = LiveVideoPlayer.DEFAULT_INDEX;
                liveVideoPlayer.onBackPressed();
                return;
            case 1:
                int i2 = LiveVideoPlayer.DEFAULT_INDEX;
                liveVideoPlayer.getClass();
                // This mode must be attached to a MaterialTextView, which anchors the menu and
                // later shows the chosen speed.
                final MaterialTextView materialTextView = (MaterialTextView) view;
                // The player is read at click time; it stays null until LiveVideoListener.onReady
                // has run.
                final YouTubePlayer youTubePlayer = liveVideoPlayer.player;
                final String[] strArr = {"0.25x", "0.5x", "1.0x", "1.5x", "1.75x", "2.0x"};
                PopupMenu popupMenu = new PopupMenu(liveVideoPlayer, materialTextView);
                for (int i3 = 0; i3 < 6; i3++) {
                    // Group, item id and order all equal the array index, so the menu lists rates
                    // in array order. PlaybackRateMenuListener matches titles against this same
                    // array.
                    popupMenu.getMenu().add(i3, i3, i3, strArr[i3]);
                }
                popupMenu.setOnMenuItemClickListener(new PlaybackRateMenuListener(strArr, youTubePlayer, materialTextView));
                popupMenu.show();
                return;
            default:
                int i4 = LiveVideoPlayer.DEFAULT_INDEX;
                liveVideoPlayer.getClass();
                final JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("profileid", AppController.getInstance().prefsManager.getLoggedUser().getId());
                    jSONObject.put("batchid", liveVideoPlayer.batchId);
                    // The text is captured before the input is cleared. Whitespace-only input is
                    // sent as an empty message.
                    jSONObject.put("message", ((EditText) ((ChatLayoutBinding) liveVideoPlayer.binding.chatLayout).messageInput).getText().toString().trim());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                ((EditText) ((ChatLayoutBinding) liveVideoPlayer.binding.chatLayout).messageInput).setText("");
                ApiClient.sendRequest(1, "https://classes.example/api/app/messageNew", jSONObject, null, new MultiKindHolder(0, liveVideoPlayer, jSONObject));
                return;
        }
    }
}
