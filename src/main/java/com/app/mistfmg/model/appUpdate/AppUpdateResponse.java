package com.app.mistfmg.model.appUpdate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The getAppVersion reply: the version the server asks for and where to get it.
 */
public class AppUpdateResponse implements Serializable {
    @SerializedName("Data")
    private AppUpdateData data;
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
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
