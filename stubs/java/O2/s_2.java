package O2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for ExoPlayer RTSP's RtspMediaPeriod state (obfuscated O2.s_2): s its handler, v its
 * loader wrappers (r_2), u its RTSP client, B the preparation error, C the playback error, J
 * whether it is prepared enough to play, M whether RTP runs over TCP, L the port-bind retries.
 */
public class s_2 {
    public final Handler s;
    public final ArrayList v = new ArrayList();
    public final Client u = new Client();
    public IOException B;
    public D4.h_2 C;
    public boolean J;
    public boolean M;
    public int L;
    public boolean prepared;
    public long bufferedPositionUs;

    public s_2(Looper looper) {
        this.s = new Handler(looper);
    }

    /** The buffered position in microseconds. */
    public long q() {
        return bufferedPositionUs;
    }

    /** Starts over with RTP over TCP after UDP failed. */
    public static void r(s_2 period) {
        period.M = true;
        period.B = null;
        period.C = null;
        period.u.E = 0;
    }

    /** The period is prepared once it has a loader for every track. */
    public void maybeFinishPrepare() {
        if (!prepared && !v.isEmpty()) {
            prepared = true;
        }
    }

    /** Stand-in for the RTSP client; E is its state. */
    public static final class Client {
        public int E;
    }
}
