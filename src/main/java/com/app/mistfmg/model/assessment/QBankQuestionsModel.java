package com.app.mistfmg.model.assessment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of assessment?id=: the questions of one assessment, kept in AppController.qBankModel while
 * the user answers them.
 */
public class QBankQuestionsModel implements Serializable {
    @SerializedName("Data")
    private List<Data> data;
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    public List<Data> getData() {
        return data;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
