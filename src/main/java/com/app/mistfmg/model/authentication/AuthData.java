package com.app.mistfmg.model.authentication;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of the Authenticate reply: the access token that later requests send.
 */
public class AuthData implements Serializable {
    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
