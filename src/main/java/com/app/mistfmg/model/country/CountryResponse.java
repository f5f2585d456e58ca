/*
 * Wraps a list of CountryData entries under "Data" with a numeric ResponseCode and a
 * ResponseMessage, each with a getter and setter.
 */
package com.app.mistfmg.model.country;

import H5.JsonName;

import java.io.Serializable;
import java.util.List;

public class CountryResponse implements Serializable {

    @JsonName("Data")
    private List<CountryData> dataList;

    @JsonName("ResponseCode")
    private Integer responseCode;

    @JsonName("ResponseMessage")
    private String responseMessage;

    /**
     * Returns the stored list, or null, as is; callers that loop over it need their own null
     * check, since no empty-list fallback is applied here.
     */
    public List<CountryData> getDataList() {
        return this.dataList;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setDataList(List<CountryData> list) {
        this.dataList = list;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
