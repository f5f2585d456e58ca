package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash reporter's controller: its worker thread, the session's log lines and
 * the crash reports written on the worker.
 */
public class CrashHandler {
    public final CrashWorker worker = new CrashWorker();
    public final List<String> logLines = Collections.synchronizedList(new ArrayList<>());
    public final List<CrashWriteTask> crashes = Collections.synchronizedList(new ArrayList<>());
}
