/*
 * Every field is a boxed value that stays null when the reply leaves its key out. Callers must
 * check a count before unboxing it and check responseData before reading its questions.
 */
package com.app.mistfmg.model.assessment.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of one attempt: question counts by outcome and the questions themselves.
 */
public class Data implements Serializable {
    @SerializedName("totalquestion")
    private Integer totalQuestion;
    @SerializedName("totalcorrectquestion")
    private Integer totalCorrectQuestion;
    @SerializedName("totalwrong")
    private Integer totalWrong;
    @SerializedName("totalunattempted")
    private Integer totalUnattempted;
    @SerializedName("ResponseData")
    private ResponseData responseData;

    public Integer getTotalQuestion() {
        return totalQuestion;
    }

    public Integer getTotalCorrectQuestion() {
        return totalCorrectQuestion;
    }

    public Integer getTotalWrong() {
        return totalWrong;
    }

    public Integer getTotalUnattempted() {
        return totalUnattempted;
    }

    public ResponseData getResponseData() {
        return responseData;
    }
}
