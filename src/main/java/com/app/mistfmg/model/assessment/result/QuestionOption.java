package com.app.mistfmg.model.assessment.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of a result question: its text, whether the user chose it and whether it is right. A missing flag reads as false.
 */
public class QuestionOption implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("isselected")
    private Boolean isselected;
    @SerializedName("iscorrect")
    private Boolean iscorrect;

    public String getText() {
        return text;
    }

    public Boolean isSelected() {
        return isselected != null && isselected;
    }

    public Boolean isCorrect() {
        return iscorrect != null && iscorrect;
    }
}
