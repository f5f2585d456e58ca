package playerui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for a row of the video player's settings window.
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlsView controlView;
    public RecyclerView.Adapter bindingAdapter;
    public RecyclerView ownerRecyclerView;

    public SettingViewHolder(PlayerControlsView controlView, View itemView) {
        super(itemView);
        this.controlView = controlView;
    }
}
