package settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import values.SettingsValue;

/**
 * Stand-in for the crash reporter's settings controller (library internals): a store of the saved
 * settings, a listener told of the settings in force, and a background worker that runs steps in
 * order.
 */
public class SettingsController {

    public final Store store;
    public final Listener listener;
    public final Worker worker;

    public SettingsController(Store store, Listener listener, Worker worker) {
        this.store = store;
        this.listener = listener;
        this.worker = worker;
    }

    /** Tells the listener of the saved settings again. */
    public static Task<Void> refresh(SettingsController controller) {
        controller.listener.update(controller.store.saved);
        return Tasks.forResult(null);
    }

    public static class Store {

        public volatile SettingsValue saved;

        /** Reads the saved settings on executor; fallback stands in when none are saved. */
        public Task<SettingsValue> load(Executor executor, SettingsValue fallback) {
            return Tasks.call(executor, () -> saved != null ? saved : fallback);
        }
    }

    public interface Listener {

        void update(SettingsValue value);
    }

    public static class Worker {

        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }

        /** Runs step on the worker's executor; the result is the task that the step returns. */
        public <T> Task<T> enqueue(Callable<Task<T>> step) {
            return Tasks.call(executor, step).continueWithTask(executor, done -> done.getResult());
        }
    }
}
