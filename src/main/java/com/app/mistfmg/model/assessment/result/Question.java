package com.app.mistfmg.model.assessment.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a result, with its options and how the user answered it. A missing flag reads as
 * false.
 */
public class Question implements Serializable {
    @SerializedName("questiontext")
    private String questiontext;
    @SerializedName("solution")
    private String solution;
    @SerializedName("iscorrect")
    private Boolean iscorrect;
    @SerializedName("isattempted")
    private Boolean isattempted;
    @SerializedName("options")
    private List<QuestionOption> options;

    public String getQuestiontext() {
        return questiontext;
    }

    public String getSolution() {
        return solution;
    }

    public boolean isCorrect() {
        return iscorrect != null && iscorrect;
    }

    public boolean getIsattempted() {
        return isattempted != null && isattempted;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }
}
