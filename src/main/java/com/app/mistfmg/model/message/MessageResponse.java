/*
 * Wraps a message reply: an integer response code, response text, an isUpdate value and a
 * MessageData body. Callers reach a single Message through getData().getData(), and either step
 * can return null.
 */
package com.app.mistfmg.model.message;

import H5.b_2;

import java.io.Serializable;

public class MessageResponse implements Serializable {
    @b_2("Data")
    private MessageData data;
    @b_2("IsUpdate")
    private Object isUpdate;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public MessageData getData() {
        return this.data;
    }

    public Object getIsUpdate() {
        return this.isUpdate;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setData(MessageData messageData) {
        this.data = messageData;
    }

    public void setIsUpdate(Object isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
