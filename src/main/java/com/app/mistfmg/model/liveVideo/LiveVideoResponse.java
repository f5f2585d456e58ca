/*
 * Bundles one Data object with an update value, a numeric code and a message, each tagged with a
 * b_2 key and read or replaced through getter and setter pairs.
 */
package com.app.mistfmg.model.liveVideo;

import H5.b_2;

import java.io.Serializable;

public class LiveVideoResponse implements Serializable {

    @b_2("Data")
    private Data data;
    /**
     * Typed as Object, so callers must check the runtime type before casting it.
     */
    @b_2("IsUpdate")
    private Object isUpdate;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Object getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Object isUpdate) {
        this.isUpdate = isUpdate;
    }


    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * A null message reads back as "", but getResponseCode can still return null.
     */
    public String getResponseMessage() {
        return responseMessage != null ? responseMessage : "";
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
