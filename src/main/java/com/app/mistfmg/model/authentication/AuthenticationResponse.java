/*
 * Wraps an AuthData payload under the "Data" key with a numeric ResponseCode and a
 * ResponseMessage, each with a getter and setter.
 */
package com.app.mistfmg.model.authentication;

import H5.JsonName;

import java.io.Serializable;

public class AuthenticationResponse implements Serializable {
    @JsonName("Data")
    private AuthData authData;

    @JsonName("ResponseCode")
    private Integer responseCode;

    @JsonName("ResponseMessage")
    private String responseMessage;

    /**
     * Named getData while the field is authData; it returns null if no payload was set, and the
     * response code is not checked here.
     */
    public AuthData getData() {
        return this.authData;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setData(AuthData authData) {
        this.authData = authData;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
