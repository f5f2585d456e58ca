package crash;

import java.util.concurrent.Callable;

import settings.SettingsProvider;

/**
 * Stand-in for the crash reporter's crash write: the crash (time, error, thread) is recorded by
 * its controller on the worker.
 */
public class CrashWriteTask implements Callable<Void> {
    public final CrashHandler handler;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashWriteTask(CrashHandler handler, long time, Throwable error, Thread thread, SettingsProvider settings) {
        this.handler = handler;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        handler.crashes.add(this);
        return null;
    }
}
