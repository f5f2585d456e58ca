package holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the assessment screen (activity_qbank_assessment): back, title and the question
 * pager.
 */
public final class QBankAssessmentBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final View titleText;
    public final View viewPager;
    public final int kind;

    public QBankAssessmentBinding(ConstraintLayout root, View backButton, View titleText, View viewPager, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.kind = kind;
    }
}
