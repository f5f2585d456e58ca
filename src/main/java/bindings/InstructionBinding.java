/*
 * Holds the views of an assessment's instruction screen, each set once from the constructor in
 * field order.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the instruction screen of an assessment (activity_instruction).
 */
public final class InstructionBinding {
    public final ConstraintLayout root;
    /**
     * All fields but root are typed as plain View, so code using them must cast to the widget it
     * needs, and a wrong cast fails only at run time.
     */
    public final View backButton;
    public final View summaryText;
    public final View descriptionText;
    public final View resultButton;
    public final View resultCard;
    public final View startButton;
    public final View titleText;

    public InstructionBinding(ConstraintLayout root, View backButton, View summaryText, View descriptionText,
                              View resultButton, View resultCard, View startButton, View titleText) {
        this.root = root;
        this.backButton = backButton;
        this.summaryText = summaryText;
        this.descriptionText = descriptionText;
        this.resultButton = resultButton;
        this.resultCard = resultCard;
        this.startButton = startButton;
        this.titleText = titleText;
    }
}
