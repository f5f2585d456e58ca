package crash;

/**
 * Stand-in for the crash reporter's log write: one line, stamped with its time since the session
 * started, added to the controller's log on its worker.
 */
public class LogWriteTask implements Runnable {
    public final CrashHandler handler;
    public final long time;
    public final String message;

    public LogWriteTask(CrashHandler handler, long time, String message) {
        this.handler = handler;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        handler.logLines.add(time + " " + message);
    }
}
