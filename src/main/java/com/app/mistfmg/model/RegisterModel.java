package com.app.mistfmg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the registration form holds: posted as the register request's body and carried on to OTP
 * verification. The keys are those of the user's profile (LoggedData).
 */
public class RegisterModel implements Serializable {
    @SerializedName("firstname")
    public String firstName;
    @SerializedName("emailid")
    public String emailId;
    @SerializedName("countrycode")
    public String countrycode;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("password")
    public String password;
    @SerializedName("country")
    public String country;
    @SerializedName("university")
    public String university;
}
