package playerui;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the video player controls' layout manager: the overflow animations and the
 * pending hide callbacks.
 */
public final class ControlsLayoutManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Animator overflowShowAnimator;
    public Animator overflowHideAnimator;

    public void resetHideCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }
}
