package tasks;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

/**
 * Stand-in for the PDF viewer library's UI-thread notice; kind 16 tells the user that the
 * downloaded file at path is ready.
 */
public class UiTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String path;

    public UiTask(int kind, Activity activity, String path) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        if (kind == 16) {
            Toast.makeText(activity, new File(path).getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
