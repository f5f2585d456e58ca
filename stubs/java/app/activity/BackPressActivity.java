package app.activity;

import android.app.Activity;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for the activity library's back-press fallback: with no other handler, back falls to
 * the platform's own handling, whose two known failures after the state is saved are ignored.
 */
public class BackPressActivity extends Activity {

    @Override
    public void onBackPressed() {
        new MultiTaskRunnable(this, 12).run();
    }

    public static void superOnBackPressed(BackPressActivity activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }
}
