/*
 * Keeps a pager in step with a TabLayout. Only a selection does anything, moving the pager to the
 * selected tab's index; unselect and reselect events are ignored. The pager is reached through an
 * activity's binding or held directly, depending on kind.
 */
package app.listeners;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mistfmg.activities.AssessmentResultActivity;
import com.app.mistfmg.custom.ViewPagerNoSwipe;

import com.google.android.material.tabs.TabLayout;

/**
 * kind decides what view is. 0 means an AssessmentResultActivity, 1 a ViewPager and any other
 * value a ViewPager2; each pager moves to the selected tab's position.
 */
public final class PageSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because Activity and View both implement it, so one field can
     * hold either kind of owner.
     */
    public final KeyEvent.Callback view;
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                AssessmentResultActivity activity = (AssessmentResultActivity) this.view;
                ((ViewPagerNoSwipe) activity.binding.viewPager).setCurrentItem(tab.getPosition());
                break;
            case 1:
                int position = tab.getPosition();
                ViewPager viewPager = (ViewPager) this.view;
                // The tab index maps directly to the page index: selecting the third tab, at
                // position 2, shows item 2.
                viewPager.setCurrentItem(position);
                break;
            default:
                int position2 = tab.getPosition();
                ViewPager2 viewPager2 = (ViewPager2) this.view;
                viewPager2.setCurrentItem(position2);
                break;
        }
    }

    /**
     * Empty, so leaving a tab does not change the pager.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Empty, so tapping the current tab again does not reset or scroll the page.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public PageSelectionListener(KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
