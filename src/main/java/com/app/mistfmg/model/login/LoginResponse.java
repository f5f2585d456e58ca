/*
 * Pairs one LoggedData with an update value, a numeric code and a message, each tagged with a b_2
 * key. The data accessors are named getData and setData, although the field is loggedData.
 */
package com.app.mistfmg.model.login;

import H5.b_2;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    @b_2("Data")
    private LoggedData loggedData;
    @b_2("IsUpdate")
    private Object isUpdate;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;


    public LoggedData getData() {
        return loggedData;
    }

    public void setData(LoggedData loggedData) {
        this.loggedData = loggedData;
    }

    public Object getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Object isUpdate) {
        this.isUpdate = isUpdate;
    }


    /**
     * Integer, so unboxing a null code into an int throws NullPointerException.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Unlike LiveVideoResponse, returns the message as stored, so it may be null.
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
