package O2;

import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Stand-in for ExoPlayer RTSP's RtspLoaderWrapper (obfuscated O2.r_2): one track's loadable (a.b),
 * its sample output (c), and a() to cancel its load.
 */
public class r_2 {
    public final LoadInfo a;
    public final TrackOutput c;
    public boolean canceled;

    public r_2(Object loadable, TrackOutput c) {
        this.a = new LoadInfo(loadable);
        this.c = c;
    }

    /** Cancels the load. */
    public void a() {
        canceled = true;
    }

    public static final class LoadInfo {
        public final Object b;

        public LoadInfo(Object b) {
            this.b = b;
        }
    }
}
