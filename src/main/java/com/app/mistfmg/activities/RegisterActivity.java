/*
 * Sign-up screen. onCreate checks every required view, builds the binding and wires the login
 * text, register button and password toggle. It also shows a progress dialog while a country list
 * is requested through ApiClient. As a ResponseCallback, onResponse parses a JSON reply into an
 * OTPResponse. On code 100 it opens OTPVerificationActivity with the OTP and registerModel; on
 * code 500 it shows the server message. onFailure shows a generic error.
 */
package com.app.mistfmg.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.custom.searchablespinnerlibrary.SearchableSpinner;
import com.app.mistfmg.model.OTPResponse;
import com.app.mistfmg.model.RegisterModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

import network.ApiClient;

import bindings.RegisterBinding;

import callback.ResponseCallback;

import app.support.Dispatcher;

import json.GsonParser;

import listeners.ActionClickListener;
import app.listeners.BaseActivity;

import utils.ToastUtil;

import androidx.viewbinding.ViewBindings;

public class RegisterActivity extends BaseActivity implements ResponseCallback {

    /**
     * Passed through Html.fromHtml, so the <b> tags render the Log In part in bold.
     */
    public final String loginPrompt = "Already have a account?<b> Log In </b>";

    /**
     * Set in onCreate from the AppController singleton; onResponse dereferences its prefsManager,
     * so a reply must not arrive before onCreate has run.
     */
    public AppController controller;
    public RegisterBinding binding;
    /**
     * Not assigned in this class; whatever other code stores here is sent as the "registerModel"
     * extra to OTPVerificationActivity on success.
     */
    public RegisterModel registerModel;
    /**
     * Starts false and is not changed within this class.
     */
    public boolean passwordVisible = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; once every child is found the root is cast to ScrollView, so
        // the layout's top element must be one.
        View root = getLayoutInflater().inflate(2131558446, null, false);
        // Each required child is looked up in turn; the first missing id is reported
        int missingId = 2131361941;
        MaterialTextView loginText = ViewBindings.findChildViewById(root, R.id.login_text);
        if (loginText != null) {
            missingId = 2131361996;
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(root, R.id.country_code_picker);
            if (countryCodePicker != null) {
                missingId = 2131362044;
                if ((CardView) ViewBindings.findChildViewById(root, R.id.country_card) != null) {
                    missingId = 2131362045;
                    MaterialTextView labelText = ViewBindings.findChildViewById(root, R.id.country_label);
                    if (labelText != null) {
                        missingId = 2131362108;
                        EditText firstInput = ViewBindings.findChildViewById(root, R.id.first_name_input);
                        if (firstInput != null) {
                            missingId = 2131362232;
                            if ((ImageView) ViewBindings.findChildViewById(root, R.id.logo_image) != null) {
                                missingId = 2131362339;
                                EditText secondInput = ViewBindings.findChildViewById(root, R.id.mobile_input);
                                if (secondInput != null) {
                                    missingId = 2131362426;
                                    CardView inputCard = ViewBindings.findChildViewById(root, R.id.password_card);
                                    if (inputCard != null) {
                                        missingId = 2131362445;
                                        EditText thirdInput = ViewBindings.findChildViewById(root, R.id.password_input);
                                        if (thirdInput != null) {
                                            missingId = 2131362447;
                                            ImageView toggleIcon = ViewBindings.findChildViewById(root, R.id.password_toggle);
                                            if (toggleIcon != null) {
                                                missingId = 2131362490;
                                                MaterialButton registerButton =
                                                        (MaterialButton) ViewBindings.findChildViewById(root, R.id.register_button);
                                                if (registerButton != null) {
                                                    missingId = 2131362562;
                                                    SearchableSpinner countrySpinner =
                                                            (SearchableSpinner) ViewBindings.findChildViewById(root, R.id.country_spinner);
                                                    if (countrySpinner != null) {
                                                        missingId = 2131362563;
                                                        SearchableSpinner universitySpinner =
                                                                (SearchableSpinner) ViewBindings.findChildViewById(root, R.id.university_spinner);
                                                        if (universitySpinner != null) {
                                                            missingId = 2131362682;
                                                            if ((CardView) ViewBindings.findChildViewById(root, R.id.university_card) != null) {
                                                                missingId = 2131362683;
                                                                EditText fourthInput =
                                                                        (EditText) ViewBindings.findChildViewById(root, R.id.university_input);
                                                                if (fourthInput != null) {
                                                                    missingId = 2131362684;
                                                                    MaterialTextView hintText =
                                                                            (MaterialTextView) ViewBindings.findChildViewById(root, R.id.university_hint);
                                                                    if (hintText != null) {
                                                                        missingId = 2131362689;
                                                                        EditText fifthInput =
                                                                                (EditText) ViewBindings.findChildViewById(root, R.id.username_input);
                                                                        if (fifthInput != null) {
                                                                            ScrollView scrollView = (ScrollView) root;
                                                                            // The binding keeps fifteen of the looked-up views.
                                                                            // The country card, logo image and university card
                                                                            // are only checked for presence and are not stored.
                                                                            binding = new RegisterBinding(scrollView, loginText,
                                                                                    countryCodePicker, labelText, firstInput,
                                                                                    secondInput, inputCard, thirdInput, toggleIcon,
                                                                                    registerButton, countrySpinner, universitySpinner,
                                                                                    fourthInput, hintText, fifthInput);
                                                                            setContentView(scrollView);
                                                                            // Fetched before any request is sent, because
                                                                            // onResponse relies on it.
                                                                            controller = AppController.getInstance();
                                                                            binding.loginText.setText(Html.fromHtml(loginPrompt));

                                                                            // Each ActionClickListener holds this activity and a
                                                                            // distinct code: 0 for the login text, 1 for the
                                                                            // register button and 2 for the password toggle
                                                                            // below.
                                                                            binding.loginText.setOnClickListener(new ActionClickListener(this, 0));
                                                                            binding.registerButton.setOnClickListener(new ActionClickListener(this, 1));

                                                                            // The progress dialog is shown before the country
                                                                            // request. The reply goes to a Dispatcher built with
                                                                            // this activity and the code 24, not directly to
                                                                            // onResponse.
                                                                            showProgressDialog();
                                                                            ApiClient.request(0, "https://portal.example/api/app/getCountry",
                                                                                    null, null, new Dispatcher(this, 24));

                                                                            binding.toggleIcon.setOnClickListener(new ActionClickListener(this, 2));
                                                                            // Both searchable spinners get a dialog title and a
                                                                            // positive button labelled Cancel.
                                                                            binding.countrySpinner.setTitle("Select Country");
                                                                            binding.countrySpinner.setPositiveButton("Cancel");
                                                                            binding.universitySpinner.setTitle("Select University");
                                                                            binding.universitySpinner.setPositiveButton("Cancel");
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message names the first missing
        // child.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResponse(Object response) {
        // The stored session is cleared before the reply is inspected, so this happens on every
        // reply, including null or non-JSON ones.
        controller.prefsManager.clearSession();
        // The progress dialog is dismissed for every reply, before any branch.
        dismissProgressDialog();
        Objects.toString(response);
        if (response != null) {
            // Only an exact JSONObject class is handled; subclasses, strings and other types fall
            // through with no message.
            if (response.getClass() == JSONObject.class) {
                // The JSON text is parsed again with Gson into an OTPResponse. A responseCode of
                // 100 counts as success, 500 shows the server's message, and any other code does
                // nothing.
                OTPResponse otpResponse = (OTPResponse) new GsonParser(0).parse(response.toString(), OTPResponse.class);
                if (otpResponse.getResponseCode() == 100) {
                    ToastUtil.showToast(this, otpResponse.getResponseMessage());
                    // The OTP travels as the text of the data field's toString, together with
                    // registerModel. This screen then finishes, so going back from verification
                    // does not return to the form.
                    Intent intent = new Intent(this, OTPVerificationActivity.class)
                            .putExtra("otp", otpResponse.getData().toString())
                            .putExtra("registerModel", registerModel);
                    startActivity(intent);
                    finish();
                } else if (otpResponse.getResponseCode() == 500) {
                    ToastUtil.showToast(this, otpResponse.getResponseMessage());
                }
            }
        }
    }

    @Override
    public final void onFailure(Serializable error) {
        // A failed request dismisses the progress dialog and shows a generic message from
        // resources; the error object is not shown to the user.
        dismissProgressDialog();
        Objects.toString(error);
        ToastUtil.showToast(this, getString(R.string.something_went_wrong));
    }

}
