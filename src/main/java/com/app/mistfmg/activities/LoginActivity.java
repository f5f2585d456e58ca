/*
 * Runs the username and password login screen and handles the server's reply through the
 * ResponseCallback methods. onCreate binds the form views into a LoginBinding, attaches one
 * LoginClickListener per control (cases 0 to 4) and styles the sign-up link. onResponse clears the
 * stored session and parses a JSON reply into LoginResponse. On code 100 it saves the raw reply
 * and sends an authenticate request for the returned profile id, keeping the progress dialog up;
 * every other outcome dismisses the dialog. appController is set in onCreate and used in
 * onResponse, so replies must arrive after creation.
 */
package com.app.mistfmg.activities;

import json.GsonParser;

import app.listeners.BaseActivity;
import app.listeners.LoginClickListener;

import network.ApiClient;

import callback.ResponseCallback;

import app.dispatch.DispatchHolder;

import login.LoginBinding;

import androidx.viewbinding.ViewBindings;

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

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

import utils.ToastUtil;

public class LoginActivity extends BaseActivity implements ResponseCallback {
    
    public LoginBinding binding;
    /**
     * Assigned in onCreate; onResponse reaches prefsManager through it.
     */
    public AppController appController;
    public boolean passwordVisible = false;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131362195;
        MaterialTextView forgotPasswordText = ViewBindings.findChildViewById(view, R.id.forgot_password_text);
        if (forgotPasswordText != null) {
            missingId = 2131362232;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo_image) != null) {
                missingId = 2131362293;
                MaterialButton loginButton = ViewBindings.findChildViewById(view, R.id.login_button);
                if (loginButton != null) {
                    missingId = 2131362294;
                    MaterialTextView otpLoginText = ViewBindings.findChildViewById(view, R.id.otp_login_text);
                    if (otpLoginText != null) {
                        missingId = 2131362395;
                        MaterialTextView signUpText = ViewBindings.findChildViewById(view, R.id.sign_up_text);
                        if (signUpText != null) {
                            missingId = 2131362445;
                            EditText passwordInput = ViewBindings.findChildViewById(view, R.id.password_input);
                            if (passwordInput != null) {
                                missingId = 2131362447;
                                ImageView passwordToggle = ViewBindings.findChildViewById(view, R.id.password_toggle);
                                if (passwordToggle != null) {
                                    missingId = 2131362689;
                                    EditText usernameInput = ViewBindings.findChildViewById(view, R.id.username_input);
                                    if (usernameInput != null) {
                                        // The cast requires the layout's root element to be a
                                        // ScrollView.
                                        ScrollView root = (ScrollView) view;
                                        binding = new LoginBinding(root, forgotPasswordText, loginButton, otpLoginText,
                                                signUpText, passwordInput, passwordToggle, usernameInput);
                                        setContentView(root);
                                        // Must be set before any onResponse call, because that
                                        // method dereferences it at once.
                                        appController = AppController.getInstance();
                                        
                                        ((MaterialButton) binding.loginButton).setOnClickListener(new LoginClickListener(this, 0));
                                        ((MaterialTextView) binding.signUpText).setOnClickListener(new LoginClickListener(this, 1));
                                        ((MaterialTextView) binding.forgotPasswordText).setOnClickListener(new LoginClickListener(this, 2));
                                        ((MaterialTextView) binding.otpLoginText).setOnClickListener(new LoginClickListener(this, 3));
                                        ((ImageView) binding.passwordToggle).setOnClickListener(new LoginClickListener(this, 4));
                                        
                                        ((MaterialTextView) binding.signUpText).setText(Html.fromHtml("New User?<b> Sign Up</b> "));
                                        return;
                                    }
                                }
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
        // The error is logged, then the dialog is hidden and a fixed string resource is shown,
        // whatever kind of error arrived.
        ToastUtil.logError(error);
        dismissProgressDialog();
        error.toString();
        ToastUtil.showToast(this, getString(2132017361));
    }
    
    @Override
    public final void onResponse(Object response) {
        // The session is cleared before the reply is checked, so a failed or non-JSON reply also
        // leaves no saved session.
        appController.prefsManager.clearSession();
        Objects.toString(response);
        // Comparing getClass exactly accepts only a plain JSONObject, not a subclass. A null reply
        // or any other type just dismisses the dialog.
        if (response != null && response.getClass() == JSONObject.class) {
            // The reply's text form is parsed, not the object itself, so the parse depends on the
            // JSON string.
            LoginResponse loginResponse = (LoginResponse) new GsonParser(0).parse(response.toString(), LoginResponse.class);
            // Code 100 saves the raw JSON as settings and uses data.id as the profileId query
            // value; for example, id 57 gives profileId=57.
            if (loginResponse.getResponseCode() == 100) {
                ToastUtil.showToast(LoginActivity.this, "Login Successful.");
                appController.prefsManager.saveSettings(response.toString());
                Integer profileId = loginResponse.getData().getId();
                // The dialog is shown instead of dismissed because the authenticate request
                // follows; a DispatchHolder built from this activity is passed with it.
                showProgressDialog();
                ApiClient.request(0, "https://portal.example/api/app/Authenticate?profileId=" + profileId, null, null, new DispatchHolder(LoginActivity.this, 20));
            } else if (loginResponse.getResponseCode() == 500) {
                dismissProgressDialog();
                ToastUtil.showToast(LoginActivity.this, loginResponse.getResponseMessage());
            } else {
                dismissProgressDialog();
            }
        } else {
            dismissProgressDialog();
        }
    }
}
