package playerui;

/**
 * Stand-in for the video player's track choice list, owned by its control view.
 */
public final class TrackSelectionAdapter {
    public final PlayerControlsView controlView;

    public TrackSelectionAdapter(PlayerControlsView controlView) {
        this.controlView = controlView;
    }
}
