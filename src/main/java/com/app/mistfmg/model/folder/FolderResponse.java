/*
 * Wraps a folder reply: a list of FolderData under the "Data" key, plus an IsUpdate value, a
 * response code and a message, each tagged with a b_2 key string. Every getter returns its field
 * as stored, so a null list or code reaches callers unchanged.
 */
package com.app.mistfmg.model.folder;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class FolderResponse implements Serializable {

    @b_2("Data")
    private List<FolderData> data;
    @b_2("IsUpdate")
    private Object isUpdate;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public List<FolderData> getData() {
        return data;
    }

    public Object getIsUpdate() {
        return isUpdate;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(List<FolderData> data) {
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
