package app.scroll;

import android.view.View;
import android.widget.ListView;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for an auto-scroll helper over a list: while animating it scrolls the list each frame
 * by the ramp's speed, first cancelling the touch gesture under way.
 */
public class AutoScroller {
    public final View target;
    public final ListView list;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView list) {
        this.target = list;
        this.list = list;
    }

    /** Starts scrolling at velocity (pixels per ms; negative scrolls up). */
    public void start(float velocity) {
        ramp.targetVelocity = velocity;
        animating = true;
        needsReset = true;
        needsCancel = true;
        target.postOnAnimation(new MultiTaskRunnable(this, 7));
    }

    /** Whether the list can still scroll in the ramp's direction. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.targetVelocity);
        return direction != 0 && list.canScrollList(direction);
    }
}
