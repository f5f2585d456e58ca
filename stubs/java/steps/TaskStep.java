package steps;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import app.holder.MultiKindHolder;
import settings.SettingsController;

/**
 * Stand-in for the crash reporter's settings step (library internals), run by the settings
 * worker. Kind 2: owner is a holder with the settings controller in secondary and the executor in
 * primary; when value is true the saved settings are loaded and handed to a kind 12 holder, which
 * refreshes the controller.
 */
public class TaskStep implements Callable<Task<Void>> {

    public final int kind;
    public final Object owner;
    public final Object value;

    public TaskStep(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Void> call() {
        if (!Boolean.TRUE.equals(value)) {
            return Tasks.forResult(null);
        }
        MultiKindHolder holder = (MultiKindHolder) owner;
        ExecutorService executor = (ExecutorService) holder.primary;
        Task<Object> loaded = (Task<Object>) (Task<?>) ((SettingsController) holder.secondary).store.load(executor, null);
        return loaded.onSuccessTask(executor, new MultiKindHolder(12, this, executor));
    }
}
