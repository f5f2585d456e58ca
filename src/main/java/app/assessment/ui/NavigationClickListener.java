/*
 * Click handler for forward navigation. When built with isLast, it opens the activity's result
 * screen for the current question's coursecurriculumid; otherwise it moves the pager one page
 * forward.
 */
package app.assessment.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.mistfmg.model.assessment.Data;

public final class NavigationClickListener implements View.OnClickListener {
	public final boolean isLast;
	public final QuestionFragment fragment;

	public NavigationClickListener(QuestionFragment fragment, boolean isLast) {
		this.isLast = isLast;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		QuestionFragment fragment;
		ViewPager viewPager;
		if (this.isLast) {
			fragment = this.fragment;
			// Reads from the question at currentIndex, so questions and currentIndex must both be
			// set.
			Integer coursecurriculumid = ((Data) this.fragment.questions.get(this.fragment.currentIndex)).getCoursecurriculumid();
			fragment.activity.openResultScreen(coursecurriculumid);
		} else {
			fragment = this.fragment;
			viewPager = fragment.viewPager;
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
		}
	}
}
