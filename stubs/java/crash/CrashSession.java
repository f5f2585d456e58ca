package crash;

/**
 * Stand-in for the crash reporter's session: its controller and the time the session started.
 */
public class CrashSession {
    public final CrashHandler handler;
    public final long startTime;

    public CrashSession(CrashHandler handler, long startTime) {
        this.handler = handler;
        this.startTime = startTime;
    }
}
