/*
 * Handles PlayerActivity's controls by mode: 0, 2 and 3 act as back, 1 sends the chat message, 4
 * enters fullscreen, and any other mode leaves it. Fullscreen switching keeps a single ExoPlayer
 * and moves it between the portrait and fullscreen StyledPlayerViews, changing the system UI
 * flags, requested orientation and isFullscreen with it. ActionClickListener mode 0 reads
 * isFullscreen to decide whether a click goes to the exit button.
 */
package app.holder;

import android.view.View;
import android.widget.EditText;

import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import playerui.PlayerViews;
import layouts.ChatLayoutBinding;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerActivity activity;

    public PlayerControlClickListener(PlayerActivity playerActivity, int i) {
        this.mode = i;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        switch (this.mode) {
            // Modes 0, 2 and 3 behave the same way.
            case 0:
                int i = PlayerActivity.ZERO;
                playerActivity.onBackPressed();
                return;
            case 1:
                int i2 = PlayerActivity.ZERO;
                playerActivity.getClass();
                final JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("profileid", AppController.getInstance().prefsManager.getLoggedUser().getId());
                    jSONObject.put("batchid", playerActivity.batchId);
                    jSONObject.put("message", ((EditText) ((ChatLayoutBinding) playerActivity.binding.chatLayout).messageInput).getText().toString().trim());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                ((EditText) ((ChatLayoutBinding) playerActivity.binding.chatLayout).messageInput).setText("");
                // The input is cleared before the request, so jSONObject holds the only copy of
                // the text. MultiKindHolder kind 1 gets the activity and the body for the reply.
                ApiClient.request(1, "https://classes.example/api/app/messageNew", jSONObject, null, new MultiKindHolder(1, playerActivity, jSONObject));
                return;
            case 2:
                int i3 = PlayerActivity.ZERO;
                playerActivity.onBackPressed();
                return;
            case 3:
                int i4 = PlayerActivity.ZERO;
                playerActivity.onBackPressed();
                return;
            case 4:
                // Both fullscreen branches do nothing until exoPlayer exists, so isFullscreen and
                // the views stay unchanged before the player is created.
                if (playerActivity.exoPlayer != null) {
                    // immersive sticky, hidden navigation and fullscreen flags
                    playerActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    ((StyledPlayerView) playerActivity.binding.playerView).setVisibility(View.GONE);
                    ((StyledPlayerView) playerActivity.binding.fullscreenPlayerView).setVisibility(View.VISIBLE);
                    // move the player from the portrait view to the fullscreen view
                    SimpleExoPlayer exoPlayer = playerActivity.exoPlayer;
                    PlayerViews playerViews = playerActivity.binding;
                    StyledPlayerView portraitView = (StyledPlayerView) playerViews.playerView;
                    StyledPlayerView fullscreenView = (StyledPlayerView) playerViews.fullscreenPlayerView;
                    // The identity check covers both binding fields pointing to the same view; the
                    // player then stays attached instead of being attached and cleared at once.
                    if (portraitView != fullscreenView) {
                        fullscreenView.setPlayer(exoPlayer);
                        portraitView.setPlayer(null);
                    }
                    // Orientation 6 is sensor landscape; leaving fullscreen requests 7, sensor
                    // portrait.
                    playerActivity.setRequestedOrientation(6);
                    // Set last, after the views and orientation have changed.
                    playerActivity.isFullscreen = true;
                    return;
                }
                return;
            // Every mode above 4, and any negative mode, leaves fullscreen.
            default:
                if (playerActivity.exoPlayer != null) {
                    // clear the light status bar flag
                    // and the immersive, hide-navigation and fullscreen flags set on entry
                    playerActivity.getWindow().getDecorView().setSystemUiVisibility(playerActivity.getWindow().getDecorView().getSystemUiVisibility() & ~(0x2000 | 4102));
                    ((StyledPlayerView) playerActivity.binding.playerView).setVisibility(View.VISIBLE);
                    ((StyledPlayerView) playerActivity.binding.fullscreenPlayerView).setVisibility(View.GONE);
                    // move the player from the fullscreen view back to the portrait view
                    SimpleExoPlayer exoPlayer2 = playerActivity.exoPlayer;
                    PlayerViews playerViews2 = playerActivity.binding;
                    StyledPlayerView fullscreenView2 = (StyledPlayerView) playerViews2.fullscreenPlayerView;
                    StyledPlayerView portraitView2 = (StyledPlayerView) playerViews2.playerView;
                    // This mirrors the entry check: the player is attached to the portrait view
                    // before it is cleared from the fullscreen view.
                    if (fullscreenView2 != portraitView2) {
                        portraitView2.setPlayer(exoPlayer2);
                        fullscreenView2.setPlayer(null);
                    }
                    // Sensor portrait, which allows either portrait direction.
                    playerActivity.setRequestedOrientation(7);
                    playerActivity.isFullscreen = false;
                    return;
                }
                return;
        }
    }
}
