/*
 * Wraps a reply whose "Data" key holds a list of ItemModelData, plus a date string, a code and a
 * message, each tagged with a b_2 key string. getData returns the same list reference that setData
 * stored, so changes made through it affect this object.
 */
package com.app.mistfmg.model.itemModel;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class ItemModelResponse implements Serializable {
    @b_2("Data")
    private List<ItemModelData> data=null;
    /**
     * A lower-case key, unlike the capitalised keys beside it; the value stays a raw string.
     */
    @b_2("date")
    private String date;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public List<ItemModelData> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(List<ItemModelData> data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
