/*
 * Shares one click handler among QuestionFragment's buttons, chosen by the action code fixed at
 * construction; QuestionFragment passes 0 for the report view, 1 for Previous and 2 for Next once
 * an option is chosen.
 */
package app.assessment.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.MultiAutoCompleteTextView;

import androidx.viewpager.widget.ViewPager;

import app.listeners.DialogDismissListener;

import com.app.mistfmg.model.assessment.Data;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

/**
 * Action 0 opens a report dialog for the current question, action 2 submits its answer. Any other
 * action goes back one page.
 */
public final class QuestionClickListener implements View.OnClickListener {
	public final int action;
	public final QuestionFragment fragment;

	public QuestionClickListener(QuestionFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		QuestionFragment fragment;
		switch (this.action) {
			case 0:
				fragment = this.fragment;
				// The question id comes from the Data at currentIndex, the question this page
				// displays.
				int index = fragment.currentIndex;
				Integer id = ((Data) fragment.questions.get(index)).getId();
				BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity());
				dialog.setContentView(2131558596);
				// With both cancel paths off, the back key and outside touches leave the sheet
				// open, so closing is left to the listeners wired below.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				MultiAutoCompleteTextView questionInput = (MultiAutoCompleteTextView) dialog
						.findViewById(2131362726);
				MaterialButton submitButton = (MaterialButton) dialog
						.findViewById(2131362589);
				MaterialButton dismissButton = (MaterialButton) dialog
						.findViewById(2131362018);
				CheckBox option1 = (CheckBox) dialog
						.findViewById(2131362481);
				CheckBox option2 = (CheckBox) dialog
						.findViewById(2131362480);
				CheckBox option3 = (CheckBox) dialog
						.findViewById(2131362482);
				CheckBox option4 = (CheckBox) dialog
						.findViewById(2131362483);
				dismissButton.setOnClickListener(new DialogDismissListener(dialog, 1));
				// The submit listener is attached from onShow rather than here; DialogShowListener
				// captures the looked-up views and the question id for that.
				dialog.setOnShowListener(new DialogShowListener(fragment, submitButton,
						questionInput, option1, option2, option3, option4, id, dialog));
				dialog.show();
				return;
			case 2:
				this.fragment.submitCurrent();
				return;
			default:
				fragment = this.fragment;
				ViewPager viewPager = fragment.viewPager;
				// Reached by the Previous button, which onViewCreated hides for the first
				// question.
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
		}
	}
}
