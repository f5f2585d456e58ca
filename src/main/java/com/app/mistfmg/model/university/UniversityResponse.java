/*
 * Serializable holder for a university reply: a response code, a message, a list of UniversityData
 * entries and an untyped update value. Each field is annotated with a string such as "Data", and
 * plain getters and setters read and replace the fields without any checks.
 */
package com.app.mistfmg.model.university;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class UniversityResponse implements Serializable {

    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;
    /**
     * Has no initializer, so it is null until set.
     */
    @b_2("Data")
    private List<UniversityData> data;
    /**
     * Typed as Object, so getIsUpdate hands back whatever runtime type it holds, and callers must
     * check that type before using it.
     */
    @b_2("IsUpdate")
    private Object isUpdate;

    public List<UniversityData> getData() {
        return data;
    }

    public void setData(List<UniversityData> data) {
        this.data = data;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Object getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Object isUpdate) {
        this.isUpdate = isUpdate;
    }

}
