package com.app.mistfmg.model.assessment.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of assessment/result: the counts and the answered questions of the user's attempt.
 */
public class QBankResultModel implements Serializable {
    @SerializedName("Data")
    private Data data;
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    public Data getData() {
        return data;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
