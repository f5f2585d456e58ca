package com.app.mistfmg.model.assessment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One answer option of a question. selected is the user's choice and travels back to the server
 * with the answer.
 */
public class CurriculumQuestionOptionData implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("iscorrect")
    private Boolean isCorrect = false;
    @SerializedName("isselected")
    private Boolean isSelected = false;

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
