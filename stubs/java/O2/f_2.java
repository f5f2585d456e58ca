package O2;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer RTSP's RtpDataLoadable (obfuscated O2.f_2): loads one RTSP track; s is the
 * track, whose b is its URI.
 */
public class f_2 {
    public final Track s;

    public f_2(Uri uri) {
        this.s = new Track(uri);
    }

    public static final class Track {
        public final Uri b;

        public Track(Uri b) {
            this.b = b;
        }
    }
}
