/*
 * Runs the mobile-number login screen that requests a one-time code. onCreate binds a country code
 * picker, login button, two text links and a mobile field into a ViewSlots, whose first to fifth
 * slots follow the constructor order. It then attaches LoginOtpClickListener cases 0 to 2.
 * onResponse clears the saved session and hides the progress dialog. When a JSON reply has code
 * 100, it starts OTPVerificationActivity with the typed number, the selected country code and the
 * parsed LoginResponse, then finishes this screen.
 */
package com.app.mistfmg.activities;

import slots.ViewSlots;

import json.GsonParser;

import app.listeners.BaseActivity;
import app.listeners.LoginOtpClickListener;

import callback.ResponseCallback;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.login.LoginResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

import utils.ToastUtil;

public class LoginOTPActivity extends BaseActivity implements ResponseCallback {
    
    public ViewSlots binding;
    public AppController appController;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558439, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131361996;
        CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(view, R.id.country_code_picker);
        if (countryCodePicker != null) {
            missingId = 2131362232;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo_image) != null) {
                missingId = 2131362293;
                MaterialButton loginButton = ViewBindings.findChildViewById(view, R.id.login_button);
                if (loginButton != null) {
                    missingId = 2131362294;
                    // Kept in the third slot and wired to listener case 1.
                    MaterialTextView loginWithPasswordText = ViewBindings.findChildViewById(view, R.id.otp_login_text);
                    if (loginWithPasswordText != null) {
                        missingId = 2131362339;
                        EditText mobileInput = ViewBindings.findChildViewById(view, R.id.mobile_input);
                        if (mobileInput != null) {
                            missingId = 2131362395;
                            MaterialTextView signUpText = ViewBindings.findChildViewById(view, R.id.sign_up_text);
                            if (signUpText != null) {
                                // The cast requires the layout's root element to be a ScrollView.
                                ScrollView root = (ScrollView) view;
                                binding = new ViewSlots(root, countryCodePicker, loginButton, loginWithPasswordText,
                                        mobileInput, signUpText, 9);
                                setContentView(root);
                                
                                appController = AppController.getInstance();
                                
                                ((MaterialTextView) binding.fifth).setText(Html.fromHtml("New User?<b> Sign Up</b> "));
                                ((MaterialTextView) binding.fifth).setOnClickListener(new LoginOtpClickListener(LoginOTPActivity.this, 0));
                                ((MaterialTextView) binding.third).setOnClickListener(new LoginOtpClickListener(LoginOTPActivity.this, 1));
                                ((MaterialButton) binding.second).setOnClickListener(new LoginOtpClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onFailure(Serializable error) {
        // Hides the dialog and shows a fixed string resource; the error itself is not displayed.
        dismissProgressDialog();
        Objects.toString(error);
        ToastUtil.showToast(LoginOTPActivity.this, getString(2132017360));
    }
    
    @Override
    public final void onResponse(Object response) {
        // Clearing and dismissing happen before any check, so every reply, successful or not, ends
        // with both done.
        appController.prefsManager.clearSession();
        dismissProgressDialog();
        Objects.toString(response);
        // Only an exact JSONObject is parsed. A null reply, any other type, or any code other than
        // 100 leaves the user on this screen with no message.
        if (response != null && response.getClass() == JSONObject.class) {
            LoginResponse loginResponse = (LoginResponse) new GsonParser(0).parse(response.toString(), LoginResponse.class);
            if (loginResponse.getResponseCode() == 100) {
                // Both values are read from the views when the reply arrives, so edits made while
                // the request was pending are what get passed on.
                String mobile = ((EditText) binding.fourth).getText().toString();
                String countryCode = ((CountryCodePicker) binding.first).getSelectedCountryCode();
                ToastUtil.showToast(this, loginResponse.getResponseMessage());
                Intent otpIntent = new Intent(this, OTPVerificationActivity.class);
                otpIntent.putExtra("mobile", mobile);
                otpIntent.putExtra("cCode", countryCode);
                // OTPVerificationActivity reads these extras back under the same keys "mobile",
                // "cCode" and "loginResponse".
                otpIntent.putExtra("loginResponse", loginResponse);
                startActivity(otpIntent);
                // finish removes this screen from the back stack, so pressing Back on the
                // verification screen does not return here.
                finish();
            }
        }
    }
}
