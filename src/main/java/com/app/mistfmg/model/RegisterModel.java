package com.app.mistfmg.model;

import H5.b_2;

import java.io.Serializable;

/**
 * What the registration form holds: posted as the register request's body and carried on to OTP
 * verification. The keys are those of the user's profile (LoggedData).
 */
public class RegisterModel implements Serializable {
    @b_2("firstname")
    public String firstName;
    @b_2("emailid")
    public String emailId;
    @b_2("countrycode")
    public String countrycode;
    @b_2("mobile")
    public String mobile;
    @b_2("password")
    public String password;
    @b_2("country")
    public String country;
    @b_2("university")
    public String university;
}
