package O2;

/**
 * Stand-in for the RTSP period's "tracks may be ready" task (obfuscated O2.p_2), posted to the
 * period's handler: it tries to finish preparing the period.
 */
public class p_2 implements Runnable {
    public final s_2 period;
    public final int kind;

    public p_2(s_2 period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        period.maybeFinishPrepare();
    }
}
