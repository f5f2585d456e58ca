/*
 * Flips the visibility of CustomPlayerActivity's emailText view. A visible view is hidden, and a
 * view in any other state is shown at the translation offsets given to the constructor.
 * OverlayTimer supplies random offsets on each tick and runs this on the UI thread.
 */
package app.holder;

import android.view.View;

import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.google.android.material.textview.MaterialTextView;

public final class OverlayToggleRunnable implements Runnable {
    public final CustomPlayerActivity activity;
    public final int offsetY;
    public final int offsetX;

    public OverlayToggleRunnable(CustomPlayerActivity activity, int y, int x) {
        this.activity = activity;
        this.offsetY = y;
        this.offsetX = x;
    }

    @Override
    public final void run() {
        CustomPlayerActivity customPlayerActivity = this.activity;
        // Offsets are set only when showing, so a hidden view keeps its last position until it is
        // shown again.
        if (((MaterialTextView) customPlayerActivity.binding.emailText).getVisibility() == View.VISIBLE) {
            ((MaterialTextView) customPlayerActivity.binding.emailText).setVisibility(View.GONE);
        } else {
            ((MaterialTextView) customPlayerActivity.binding.emailText).setVisibility(View.VISIBLE);
            ((MaterialTextView) customPlayerActivity.binding.emailText).setTranslationY((float) this.offsetY);
            ((MaterialTextView) customPlayerActivity.binding.emailText).setTranslationX((float) this.offsetX);
        }
    }
}
