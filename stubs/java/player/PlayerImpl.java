package player;

import core.PlayerBase;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;

/**
 * Stand-in for the video player: keeps the track selection parameters it is given.
 */
public class PlayerImpl extends PlayerBase {
    private TrackParameters trackParameters = new TrackParameters(new TrackParametersBuilder(null));

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters trackParameters) {
        this.trackParameters = trackParameters;
    }
}
