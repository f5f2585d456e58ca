package P;

import android.view.View;

/**
 * Stand-in for androidx.core's AccessibilityViewCommand as ViewPager2 uses it for its "next page"
 * action (obfuscated P.s_2).
 */
public interface s_2 {
    boolean j(View view);
}
