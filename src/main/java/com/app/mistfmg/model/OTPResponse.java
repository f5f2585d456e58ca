package com.app.mistfmg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the replies that carry only a code and a message, or an OTP in Data (registration
 * submit, change password, batch-code registration). Data stays an Object because the OTP may come
 * as a string or a number; callers use its toString().
 */
public class OTPResponse implements Serializable {
    @SerializedName("Data")
    private Object data;
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    public Object getData() {
        return data;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
