package app.sheet;

import android.view.View;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for the bottom sheet's settle runnable state: the sheet's behaviour (a
 * BottomSheetBehavior), the sheet view, the state it settles to and whether a frame is posted.
 */
public class SettleTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean posted;
    private final Runnable step = new MultiTaskRunnable(this, 8);

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Settles on the next frame toward the state. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(step);
        }
    }
}
