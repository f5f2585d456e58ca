/*
 * Wraps the result's question list under the questions key. The list is null when the reply has no
 * such key.
 */
package com.app.mistfmg.model.assessment.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The answered questions of a result.
 */
public class ResponseData implements Serializable {
    @SerializedName("questions")
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }
}
