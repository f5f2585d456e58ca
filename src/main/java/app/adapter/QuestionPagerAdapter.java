package app.adapter;

import com.app.mistfmg.activities.QBankAssessmentActivity;
import com.app.mistfmg.custom.ViewPagerNoSwipe;

import app.assessment.ui.QuestionFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * questionList, viewPager and activity must be set before the pager first asks for a count or a
 * page. getCount() dereferences questionList directly.
 */
public final class QuestionPagerAdapter extends FragmentStatePagerAdapter {
    public List questionList;
    public ViewPagerNoSwipe viewPager;
    public QBankAssessmentActivity activity;

    public QuestionPagerAdapter(FragmentManager fm) {
        // Only the page in view is resumed, so only its question's timer runs.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final int getCount() {
        return questionList.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Each page gets a new fragment marked unanswered. It shares the whole list and is told
        // its own index.
        QuestionFragment questionFragment = new QuestionFragment(0);
        questionFragment.answered = false;
        questionFragment.questions = questionList;
        questionFragment.currentIndex = position;
        questionFragment.viewPager = viewPager;
        questionFragment.activity = activity;
        return questionFragment;
    }
}
