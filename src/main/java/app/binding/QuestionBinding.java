/*
 * Holds the thirteen views of one question page as final fields, each stored once from the
 * matching constructor argument, so code that drives a question reaches all of its views through
 * one object.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of one question page (fragment_question).
 */
public final class QuestionBinding {
    public final ConstraintLayout root;
    public final TextView noAnswerSolutionText;
    public final ConstraintLayout reportView;
    /**
     * After an answer is submitted, Adapter's kind 4 reply swaps this button's click listener for
     * a NavigationClickListener, so the same button changes role once the solution is shown.
     */
    public final MaterialButton nextButton;
    public final MaterialButton previousButton;
    public final CircularProgressIndicator timerProgress;
    public final TextView questionCountText;
    public final TextView questionIdText;
    public final RecyclerView optionList;
    public final LinearLayout solutionLayout;
    public final TextView solutionText;
    public final TextView timerText;
    public final TextView questionText;

    /**
     * Arguments come in the same order as the fields; many are TextViews, so two swapped ones
     * still compile and would bind the wrong views, and nothing is checked for null.
     */
    public QuestionBinding(ConstraintLayout root, TextView noAnswerSolutionText, ConstraintLayout reportView,
                           MaterialButton nextButton, MaterialButton previousButton,
                           CircularProgressIndicator timerProgress, TextView questionCountText,
                           TextView questionIdText, RecyclerView optionList, LinearLayout solutionLayout,
                           TextView solutionText, TextView timerText, TextView questionText) {
        this.root = root;
        this.noAnswerSolutionText = noAnswerSolutionText;
        this.reportView = reportView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.timerProgress = timerProgress;
        this.questionCountText = questionCountText;
        this.questionIdText = questionIdText;
        this.optionList = optionList;
        this.solutionLayout = solutionLayout;
        this.solutionText = solutionText;
        this.timerText = timerText;
        this.questionText = questionText;
    }
}
