/*
 * Serves one CurriculumListFragment per tab from up to four lists: positions 1, 2 and 3 take
 * firstItems, secondItems and thirdItems, and every other position takes defaultItems. count sets
 * the number of tabs and is unboxed by getCount(), so it must be set before the pager asks for
 * pages.
 */
package app.adapter;

import app.assessment.ui.CurriculumListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List defaultItems;
    public ArrayList firstItems;
    public ArrayList secondItems;
    public Integer count;
    public ArrayList thirdItems;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Fragment getItem(int position) {
        CurriculumListFragment curriculumListFragment;
        if (position == 1) {
            curriculumListFragment = new CurriculumListFragment(firstItems);
        } else if (position == 2) {
            curriculumListFragment = new CurriculumListFragment(secondItems);
        } else if (position == 3) {
            curriculumListFragment = new CurriculumListFragment(thirdItems);
        } else {
            // Position 0 and any position above 3 land here, so with a count of 5, pages 0 and 4
            // show the same list.
            curriculumListFragment = new CurriculumListFragment(defaultItems);
        }

        return curriculumListFragment;
    }
}
