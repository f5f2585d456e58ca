/*
 * Shows the one-time-code entry screen, reached either from registration or from the mobile-number
 * login. onCreate binds the views into a ViewSlots and then picks its data source. A registerModel
 * extra supplies the mobile number, country code, email and first name and sets isRegistered to
 * true. Without it, the loginResponse, mobile and cCode extras written by LoginOTPActivity are
 * used and isRegistered is false. It then attaches OtpVerificationClickListener cases 0 to 2,
 * writes the prompt with the country code and number, and focuses the code field.
 */
package com.app.mistfmg.activities;

import slots.ViewSlots;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseActivity;
import listeners.OtpVerificationClickListener;

import text.TextUtils2;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.custom.otptextview.OtpTextView;
import com.app.mistfmg.model.RegisterModel;
import com.app.mistfmg.model.login.LoginResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class OTPVerificationActivity extends BaseActivity {

    public ViewSlots binding;
    public AppController appController;
    public String mobile;
    public String countryCode;
    public String otp;
    /**
     * True only on the registration path; both branches of onCreate assign it.
     */
    public boolean isRegistered = false;
    public RegisterModel registerModel;
    public LoginResponse loginResponse;
    public String email;
    public String firstName;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131361961;
        MaterialTextView changeNumberText = ViewBindings.findChildViewById(view, R.id.change_number_text);
        if (changeNumberText != null) {
            missingId = 2131362232;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo_image) != null) {
                missingId = 2131362427;
                OtpTextView otpInput = ViewBindings.findChildViewById(view, R.id.otp_view);
                if (otpInput != null) {
                    missingId = 2131362455;
                    MaterialTextView instructionText = ViewBindings.findChildViewById(view, R.id.instruction_text);
                    if (instructionText != null) {
                        missingId = 2131362492;
                        MaterialTextView resendText = ViewBindings.findChildViewById(view, R.id.resend_text);
                        if (resendText != null) {
                            missingId = 2131362691;
                            MaterialButton verifyButton = ViewBindings.findChildViewById(view, R.id.verify_button);
                            if (verifyButton != null) {
                                // The cast requires the layout's root element to be a ScrollView.
                                ScrollView mainView = (ScrollView) view;
                                binding = new ViewSlots(mainView, changeNumberText, otpInput, instructionText,
                                        resendText, verifyButton, 10);
                                setContentView(mainView);
                                appController = AppController.getInstance();
                                
                                // The otp extra is kept only on the registration path; the login
                                // branch below reassigns the field.
                                otp = getIntent().getStringExtra("otp");
                                // getSerializableExtra returns null when the extra is absent, and
                                // that null selects the login branch.
                                registerModel = (RegisterModel) getIntent().getSerializableExtra("registerModel");
                                if (registerModel != null) {
                                    mobile = registerModel.mobile;
                                    countryCode = registerModel.countrycode;
                                    email = registerModel.emailId;
                                    firstName = registerModel.firstName;
                                    isRegistered = true;
                                } else {
                                    // This branch needs the loginResponse extra: if it is absent,
                                    // calling getData on null throws NullPointerException.
                                    loginResponse = (LoginResponse) getIntent().getSerializableExtra("loginResponse");
                                    otp = loginResponse.getData().getRole();
                                    firstName = loginResponse.getData().getFirstname();
                                    // The keys "mobile" and "cCode" match the extras that
                                    // LoginOTPActivity puts before starting this screen.
                                    mobile = getIntent().getStringExtra("mobile");
                                    countryCode = getIntent().getStringExtra("cCode");
                                    isRegistered = false;
                                }
                                ((MaterialTextView) binding.fourth).setOnClickListener(new OtpVerificationClickListener(this, 0));
                                ((MaterialButton) binding.fifth).setOnClickListener(new OtpVerificationClickListener(this, 1));
                                ((MaterialTextView) binding.first).setOnClickListener(new OtpVerificationClickListener(this, 2));
                                // The prompt opens with the country code inside an opening b tag;
                                // the mobile number and the closing tag are handed to
                                // TextUtils2.buildHtml with that builder.
                                String mobileText = TextUtils2.buildHtml(new StringBuilder("Enter the code send to <b>").append(countryCode), mobile, "</b>");
                                ((MaterialTextView) binding.third).setText(Html.fromHtml(mobileText));
                                ((OtpTextView) binding.second).requestFocus();
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
