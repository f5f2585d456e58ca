package app.listeners;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mistfmg.activities.AssessmentResultActivity;
import com.app.mistfmg.custom.ViewPagerNoSwipe;

import tabs.TabEntry;
import tabs.TabSelectedListener;

/**
 * kind decides what view is. 0 means an AssessmentResultActivity whose pager moves to the tab id.
 * 1 means a ViewPager and any other value a ViewPager2; those two move to the tab position.
 */
public final class PageSelectionListener implements TabSelectedListener {
    public final int kind;
    public final KeyEvent.Callback view;
    @Override
    public final void onTabSelected(TabEntry pageChangedArgs) {
        switch (this.kind) {
            case 0:
                AssessmentResultActivity activity = (AssessmentResultActivity) this.view;
                ((ViewPagerNoSwipe) activity.binding.viewPager).setCurrentItem(pageChangedArgs.id);
                break;
            case 1:
                int position = pageChangedArgs.position;
                ViewPager viewPager = (ViewPager) this.view;
                viewPager.setCurrentItem(position);
                break;
            default:
                int position2 = pageChangedArgs.position;
                ViewPager2 viewPager2 = (ViewPager2) this.view;
                Object dragState = viewPager2.E.s;
                (viewPager2).b(position2);
                break;
        }
    }

    public PageSelectionListener(KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
