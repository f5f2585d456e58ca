package app.dialog;

import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for the speed picker of the player's control view, which the copied speed list of
 * ItemClickListener (its default kind) reports to: the popup the list sits in and the player
 * whose speed a tapped row sets.
 */
public final class PickerDialog {
    public PopupWindow dialog;
    public Player player;

    public static void selectValue(PickerDialog picker, float speed) {
        if (picker.player != null) {
            picker.player.setPlaybackParameters(picker.player.getPlaybackParameters().withSpeed(speed));
        }
    }
}
