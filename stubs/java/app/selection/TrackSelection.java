package app.selection;

import app.source.TrackGroup;

/**
 * Stand-in for the video player's track selection: the track group a selection was made from.
 */
public class TrackSelection {
    public final TrackGroup group;

    public TrackSelection(TrackGroup group) {
        this.group = group;
    }

    public TrackGroup getTrackGroup() {
        return group;
    }
}
