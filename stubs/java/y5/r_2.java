package y5;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for ViewPager2's page-aware accessibility provider (obfuscated y5.r_2): u is its pager.
 */
public class r_2 {
    public final ViewPager2 u;

    public r_2(ViewPager2 u) {
        this.u = u;
    }
}
