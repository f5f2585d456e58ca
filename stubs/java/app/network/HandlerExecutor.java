package app.network;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Executor inside Volley's ExecutorDelivery: runs each task on a Handler's thread.
 */
public class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int kind;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
