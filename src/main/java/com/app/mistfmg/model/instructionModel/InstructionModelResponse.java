package com.app.mistfmg.model.instructionModel;

import H5.b_2;

import java.io.Serializable;

/**
 * Wraps a single InstructionData, not a list. The field is named instructionData but its accessors
 * are getData and setData.
 */
public class InstructionModelResponse implements Serializable {

    @b_2("Data")
    private InstructionData instructionData;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public InstructionData getData() {
        return instructionData;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(InstructionData data) {
        this.instructionData = data;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
