package com.app.mistfmg.model.assessment;

import H5.b_2;

import java.io.Serializable;

/**
 * One answer option of a question. selected is the user's choice and travels back to the server
 * with the answer.
 */
public class CurriculumQuestionOptionData implements Serializable {
    @b_2("text")
    private String text;
    @b_2("iscorrect")
    private Boolean isCorrect = Boolean.valueOf(false);
    @b_2("isselected")
    private Boolean isSelected = Boolean.valueOf(false);

    public String getText() {
        return this.text;
    }

    public Boolean isCorrect() {
        return this.isCorrect;
    }

    public Boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(Boolean selected) {
        this.isSelected = selected;
    }
}
