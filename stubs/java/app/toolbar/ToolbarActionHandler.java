package app.toolbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.Toolbar;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for AppCompat's toolbar action bar: the toolbar whose menu it fills through the
 * window callback, rebuilt on the next frame when invalidated.
 */
public class ToolbarActionHandler {
    public final Toolbar toolbar;
    public final WindowCallbackWrapper callback;
    private final Runnable rebuild = new MultiTaskRunnable(this, 18);

    public ToolbarActionHandler(Toolbar toolbar, Window.Callback callback) {
        this.toolbar = toolbar;
        this.callback = new WindowCallbackWrapper(callback);
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }

    public void invalidateOptionsMenu() {
        toolbar.removeCallbacks(rebuild);
        toolbar.postOnAnimation(rebuild);
    }
}
