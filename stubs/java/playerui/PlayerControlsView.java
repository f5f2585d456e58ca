package playerui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerApi;

/**
 * Stand-in for the video player's control view: the player it drives and its settings window,
 * which lists the settings rows (speed, audio) and then a chosen row's choices.
 */
public class PlayerControlsView extends FrameLayout {
    public PlayerApi player;
    public final Settings settingsAdapter = new Settings();
    public final RecyclerView settingsList;
    public final PopupWindow settingsWindow;
    public View settingsButton;
    public RecyclerView.Adapter speedAdapter;
    public RecyclerView.Adapter audioAdapter;

    public PlayerControlsView(Context context) {
        super(context);
        settingsList = new RecyclerView(context);
        settingsList.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsList, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        settingsButton = this;
    }

    /** A click on the settings button opens the settings rows. */
    public static void handleClick(PlayerControlsView view) {
        view.showSettingsWindow(view.settingsAdapter.rows, view.settingsButton);
    }

    public void showSettingsWindow(RecyclerView.Adapter adapter, View anchor) {
        settingsList.setAdapter(adapter);
        settingsWindow.showAsDropDown(anchor);
    }

    /** The settings rows' subtexts (the current speed and audio track). */
    public static final class Settings {
        public final String[] subtexts = new String[2];
        public RecyclerView.Adapter rows;
    }
}
