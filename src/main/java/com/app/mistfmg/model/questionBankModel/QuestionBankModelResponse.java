/*
 * Wraps a question-bank reply: a response code, response text and a list of QuestionBankData
 * sections. data starts null and stays null until it is set.
 */
package com.app.mistfmg.model.questionBankModel;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class QuestionBankModelResponse implements Serializable {
    @b_2("Data")
    private List<QuestionBankData> data = null;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public List<QuestionBankData> getData() {
        return this.data;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setData(List<QuestionBankData> data) {
        this.data = data;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
