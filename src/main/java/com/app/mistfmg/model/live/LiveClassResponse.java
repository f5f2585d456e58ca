/*
 * Wraps a live-class reply: a list of Data entries under the "Data" key, plus a response code and
 * message, each tagged with a b_2 key string. getData returns the stored list itself, or null if
 * none was set.
 */
package com.app.mistfmg.model.live;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class LiveClassResponse implements Serializable {

    @b_2("Data")
    private List<Data> data;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
