package app.source;

import java.util.Arrays;

/**
 * Stand-in for ExoPlayer's TrackGroup: an id and the formats of the tracks that carry the same
 * content.
 */
public final class TrackGroup {
    public final String id;
    public final int length;
    public final Object[] formats;

    public TrackGroup(String id, Object... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != TrackGroup.class) {
            return false;
        }
        TrackGroup group = (TrackGroup) other;
        return id.equals(group.id) && Arrays.equals(formats, group.formats);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + Arrays.hashCode(formats);
    }
}
