package app.adapter;

import com.app.mistfmg.activities.QBankAssessmentActivity;
import com.app.mistfmg.custom.ViewPagerNoSwipe;

import app.assessment.ui.QuestionFragment;

import j0.G_2;
import j0.L_2;

import java.util.List;

/**
 * questionList, viewPager and activity must be set before the pager first asks for a count or a
 * page. c() dereferences questionList directly.
 */
public final class QuestionPagerAdapter extends L_2 {
    public List questionList;
    public ViewPagerNoSwipe viewPager;
    public QBankAssessmentActivity activity;

    public QuestionPagerAdapter(G_2 fm) {
        super(fm);
    }

    @Override
    public final int c() {
        return questionList.size();
    }

    @Override
    public final j0.o_2 h(int position) {
        // Each page gets a new fragment marked unanswered. It shares the whole list and is told
        // its own index.
        QuestionFragment questionFragment = new QuestionFragment(0);
        questionFragment.answered = false;
        questionFragment.questions = questionList;
        questionFragment.position = position;
        questionFragment.viewPager = viewPager;
        questionFragment.activity = activity;
        return questionFragment;
    }
}
