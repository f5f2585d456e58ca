/*
 * Wraps one AssessmentItemData under the "Data" key together with a numeric ResponseCode and a
 * ResponseMessage text, with a getter and setter for each field.
 */
package com.app.mistfmg.model.assessmentResult;

import H5.JsonName;

import java.io.Serializable;

public class AssessmentResultResponse implements Serializable {

    @JsonName("Data")
    private AssessmentItemData assessmentItemData;

    @JsonName("ResponseCode")
    private Integer responseCode;

    @JsonName("ResponseMessage")
    private String responseMessage;

    /**
     * Named getData although the field is assessmentItemData; it may return null, and nothing here
     * checks responseCode before returning it.
     */
    public AssessmentItemData getData() {
        return this.assessmentItemData;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setData(AssessmentItemData assessmentItemData) {
        this.assessmentItemData = assessmentItemData;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
