/*
 * Lets the keyboard's send key submit chat text on four screens by clicking the screen's own send
 * button, so sending goes through the same path as a tap on it. The mode picks the activity type
 * target is cast to: 0 ChatActivity, 1 CustomPlayerActivity, 2 LiveVideoPlayer, any other value
 * PlayerActivity. Input that is blank after trimming is never submitted.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.BaseActivity;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;

import layouts.ChatLayoutBinding;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    /**
     * Chooses the branch and the cast; a value that doesn't match target's real type fails with a
     * ClassCastException on the first editor action.
     */
    public final int i;
    public final BaseActivity target;

    public EditorActionListener(final BaseActivity target, final int i) {
        super();
        this.i = i;
        this.target = target;
    }

    // Sends the typed chat message when the keyboard's send action (4) is pressed.
    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Set to true for the send action even when nothing is sent, so that key press counts as
        // handled either way; every other action returns false and is left to the system.
        boolean handled = false;
        final BaseActivity activity = this.target;
        switch (this.i) {
            case 0: {
                final ChatActivity chatActivity = (ChatActivity)activity;
                if (actionId == 4) {
                    // Trimmed length above zero: "  hi " clicks send, "   " does not.
                    if (((EditText)((ChatLayoutBinding)chatActivity.binding.inputLayout).messageInput).getText().toString().trim().length() > 0) {
                        ((ImageView)((ChatLayoutBinding)chatActivity.binding.inputLayout).sendButton).callOnClick();
                    }
                    handled = true;
                }
                else {
                    final int initialPage = ChatActivity.pageIndex;
                    chatActivity.getClass();
                }
                return handled;
            }
            case 1: {
                final CustomPlayerActivity customPlayerActivity = (CustomPlayerActivity)activity;
                if (actionId == 4) {
                    // Same check written with isEmpty(), on CustomPlayerActivity's chat binding.
                    if (!((EditText)((ChatLayoutBinding)customPlayerActivity.binding.chatBinding).messageInput).getText().toString().trim().isEmpty()) {
                        ((ImageView)((ChatLayoutBinding)customPlayerActivity.binding.chatBinding).sendButton).callOnClick();
                    }
                    handled = true;
                }
                else {
                    final int defaultIndex = CustomPlayerActivity.DEFAULT_INDEX;
                    customPlayerActivity.getClass();
                }
                return handled;
            }
            case 2: {
                final LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer)activity;
                if (actionId == 4) {
                    // Same check for LiveVideoPlayer, through views.chatBinding.
                    if (!((EditText)((ChatLayoutBinding)liveVideoPlayer.views.chatBinding).messageInput).getText().toString().trim().isEmpty()) {
                        ((ImageView)((ChatLayoutBinding)liveVideoPlayer.views.chatBinding).sendButton).callOnClick();
                    }
                    handled = true;
                }
                else {
                    final int defaultIndex = LiveVideoPlayer.DEFAULT_INDEX;
                    liveVideoPlayer.getClass();
                }
                return handled;
            }
            default: {
                // The default covers every value outside 0 to 2, so any unexpected mode is treated
                // as a PlayerActivity.
                final PlayerActivity playerActivity = (PlayerActivity)activity;
                if (actionId == 4) {
                    if (!((EditText)((ChatLayoutBinding)playerActivity.binding.chatLayout).messageInput).getText().toString().trim().isEmpty()) {
                        ((ImageView)((ChatLayoutBinding)playerActivity.binding.chatLayout).sendButton).callOnClick();
                    }
                    handled = true;
                }
                else {
                    final int zero = PlayerActivity.ZERO;
                    playerActivity.getClass();
                }
                return handled;
            }
        }
    }
}
