/*
 * Hides the activity's emailText view through a chain of modes: mode 0 posts mode 1 to the UI
 * thread, mode 1 posts mode 2, and mode 2 sets the view GONE. OverlayTimer posts mode 0 three
 * seconds after each toggle.
 */
package app.holder;

import android.view.View;

import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.google.android.material.textview.MaterialTextView;

public final class OverlayHideRunnable implements Runnable {
    public final int mode;
    public final CustomPlayerActivity activity;

    public OverlayHideRunnable(CustomPlayerActivity customPlayerActivity, int i) {
        this.mode = i;
        this.activity = customPlayerActivity;
    }

    @Override
    public final void run() {
        CustomPlayerActivity customPlayerActivity = this.activity;
        // Modes 0 and 1 only forward. The view changes in mode 2, which is reached through
        // runOnUiThread because views may be changed only on the UI thread.
        switch (this.mode) {
            case 0:
                int i = CustomPlayerActivity.DEFAULT_INDEX;
                customPlayerActivity.getClass();
                customPlayerActivity.runOnUiThread(new OverlayHideRunnable(customPlayerActivity, 1));
                return;
            case 1:
                int i2 = CustomPlayerActivity.DEFAULT_INDEX;
                customPlayerActivity.getClass();
                customPlayerActivity.runOnUiThread(new OverlayHideRunnable(customPlayerActivity, 2));
                return;
            default:
                ((MaterialTextView) customPlayerActivity.binding.emailText).setVisibility(View.GONE);
                return;
        }
    }
}
