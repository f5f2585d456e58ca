package tracks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the video player's track selection parameters: the track types with overrides,
 * the disabled track types and the text selection flags to ignore.
 */
public final class TrackParameters {
    public final Set<Integer> overrideTypes;
    public final Set<Integer> disabledTrackTypes;
    public final int ignoredTextSelectionFlags;

    public TrackParameters(TrackParametersBuilder builder) {
        overrideTypes = Collections.unmodifiableSet(new HashSet<>(builder.overrideTypes));
        disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }
}
