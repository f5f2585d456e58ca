/*
 * Defers wiring a feedback bottom sheet's submit button until the dialog is shown. The constructor
 * captures the sheet's input field, four checkboxes, submit button, the question id and the owning
 * fragment. onShow hands all of them to a new FeedbackSubmitListener set on the submit button.
 */
package app.assessment.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	/**
	 * Id of the question being reported; QuestionClickListener passes Data.getId() of the
	 * fragment's current question.
	 */
	public final Integer questionId;
	public final BottomSheetDialog dialog;
	public final LoadingFragment fragment;
	public final MaterialButton submitButton;
	public final CheckBox option1;
	public final MultiAutoCompleteTextView feedbackInput;
	public final CheckBox option2;
	public final CheckBox option3;
	public final CheckBox option4;

	public DialogShowListener(LoadingFragment loadingFragment, MaterialButton materialButton, MultiAutoCompleteTextView multiAutoCompleteTextView, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, Integer id, BottomSheetDialog dialog) {
		this.fragment = loadingFragment;
		this.submitButton = materialButton;
		this.feedbackInput = multiAutoCompleteTextView;
		this.option1 = checkBox;
		this.option2 = checkBox2;
		this.option3 = checkBox3;
		this.option4 = checkBox4;
		this.questionId = id;
		this.dialog = dialog;
	}

	/**
	 * Runs each time the dialog is shown and replaces any earlier click listener on the submit
	 * button with one built from the same captured views.
	 */
	@Override
	public final void onShow(DialogInterface dialogInterface) {
		LoadingFragment loadingFragment = this.fragment;
		MaterialButton materialButton = this.submitButton;
		final MultiAutoCompleteTextView multiAutoCompleteTextView = this.feedbackInput;
		final CheckBox checkBox = this.option1;
		final CheckBox checkBox2 = this.option2;
		final CheckBox checkBox3 = this.option3;
		final CheckBox checkBox4 = this.option4;
		final Integer kind = this.questionId;
		final BottomSheetDialog shownDialog = this.dialog;
		materialButton.setOnClickListener(new FeedbackSubmitListener(loadingFragment, multiAutoCompleteTextView, checkBox, checkBox2, checkBox3, checkBox4, kind, shownDialog));
	}
}
