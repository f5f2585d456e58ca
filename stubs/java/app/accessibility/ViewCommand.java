package app.accessibility;

import android.view.View;

/**
 * Stand-in for androidx.core's AccessibilityViewCommand, as ViewPager2 uses it for its
 * "previous page" action.
 */
public interface ViewCommand {
    boolean onPrevClicked(View view);
}
