package tracks;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the builder of the video player's track selection parameters, starting from
 * given parameters (or from none).
 */
public final class TrackParametersBuilder {
    /**
     * Holds only track types, while the player library's builder holds overrides keyed by track
     * group.
     */
    final Set<Integer> overrideTypes = new HashSet<>();
    final Set<Integer> disabledTrackTypes = new HashSet<>();
    public int ignoredTextSelectionFlags;

    public TrackParametersBuilder(TrackParameters parameters) {
        if (parameters != null) {
            overrideTypes.addAll(parameters.overrideTypes);
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
            ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        }
    }

    public TrackParametersBuilder clearOverridesOfType(int trackType) {
        overrideTypes.remove(trackType);
        return this;
    }

    public TrackParametersBuilder enableTrackType(int trackType) {
        disabledTrackTypes.remove(trackType);
        return this;
    }
}
