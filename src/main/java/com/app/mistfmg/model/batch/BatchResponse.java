/*
 * Wraps a list of batch Data records under "Data", an "IsUpdate" value, and the ResponseCode and
 * ResponseMessage pair, each with a getter and setter.
 */
package com.app.mistfmg.model.batch;

import H5.JsonName;

import java.io.Serializable;
import java.util.List;

public class BatchResponse implements Serializable {

    @JsonName("Data")
    private List<Data> data;

    /**
     * Typed as Object, so it can hold a value of any type; callers must check its runtime type
     * with instanceof before casting.
     */
    @JsonName("IsUpdate")
    private Object isUpdate;

    @JsonName("ResponseCode")
    private Integer responseCode;

    @JsonName("ResponseMessage")
    private String responseMessage;

    /**
     * Returns the stored list itself, which may be null; unlike AssessmentItemData.getLeaderboard,
     * no empty-list fallback is applied.
     */
    public List<Data> getData() {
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

    public void setData(List<Data> list) {
        this.data = list;
    }

    public void setIsUpdate(Object obj) {
        this.isUpdate = obj;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
