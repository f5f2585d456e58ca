/*
 * Wraps a QR reply: a response code, response text, an isUpdate value and one Data record. Callers
 * reach the record through getData(), which can return null.
 */
package com.app.mistfmg.model.qr;

import H5.b_2;

import java.io.Serializable;

public class QrResponse implements Serializable {
    @b_2("Data")
    private Data data;
    @b_2("IsUpdate")
    private Object isUpdate;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public Data getData() {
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

    public void setData(Data data) {
        this.data = data;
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
