package com.app.mistfmg.model.appUpdate;

import H5.b_2;

import java.io.Serializable;

/**
 * The getAppVersion reply: the version the server asks for and where to get it.
 */
public class AppUpdateResponse implements Serializable {
    @b_2("Data")
    private AppUpdateData data;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public AppUpdateData getData() {
        return data;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
