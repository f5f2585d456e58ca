/*
 * Each instance is bound to one mode, and it works on state kept on the activity. Submit stores
 * registerModel on the activity for the later OTP step. The toggle flips passwordVisible, and then
 * the input and the icon are restyled to match the new value.
 */
package listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.RegisterModel;

import org.json.JSONException;
import org.json.JSONObject;

import json.GsonParser;
import network.ApiClient;
import utils.ToastUtil;

/**
 * The registration screen's controls: 0 goes to login and closes the form, 1 checks the form field
 * by field and posts it (the server answers with the code it sends to the mobile, which the
 * activity takes), anything else shows or hides the password.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterActivity activity;

    public ActionClickListener(RegisterActivity registerActivity, int i) {
        this.mode = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        RegisterActivity registerActivity = this.activity;
        switch (this.mode) {
            case 0:
                registerActivity.startActivity(new Intent(registerActivity, LoginActivity.class));
                // Finishing the activity keeps Back from returning to the half-filled form.
                registerActivity.finish();
                break;
            case 1:
                ToastUtil.hideKeyboard(registerActivity);
                String firstName = registerActivity.binding.firstNameInput.getText().toString().trim();
                String email = registerActivity.binding.emailInput.getText().toString().trim();
                String mobile = registerActivity.binding.mobileInput.getText().toString().trim();
                // Name, email and mobile are trimmed, but the password is not, so spaces at its
                // ends are kept and sent.
                String password = registerActivity.binding.passwordInput.getText().toString();
                Object country = registerActivity.binding.countrySpinner.getSelectedItem();
                Object university = registerActivity.binding.universitySpinner.getSelectedItem();
                // When the spinner shows Other, the typed name replaces it. Choosing Other and
                // typing only spaces trims to an empty string, which fails the university check
                // below.
                if ("Other".equals(university)) {
                    university = registerActivity.binding.universityInput.getText().toString().trim();
                }
                // Checks run in form order and stop at the first failure.
                if (firstName.isEmpty()) {
                    ToastUtil.showToast(registerActivity, "Please enter name.");
                    registerActivity.binding.firstNameInput.requestFocus();
                } else if (email.isEmpty()) {
                    ToastUtil.showToast(registerActivity, "Please enter email.");
                    registerActivity.binding.emailInput.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ToastUtil.showToast(registerActivity, "Please enter valid email.");
                    registerActivity.binding.emailInput.requestFocus();
                } else if (mobile.isEmpty()) {
                    ToastUtil.showToast(registerActivity, "Please enter mobile number.");
                    registerActivity.binding.mobileInput.requestFocus();
                } else if (country == null) {
                    ToastUtil.showToast(registerActivity, "Please select country.");
                } else if (university == null || university.toString().isEmpty()) {
                    ToastUtil.showToast(registerActivity, "Please select university.");
                } else if (password.isEmpty()) {
                    ToastUtil.showToast(registerActivity, "Please enter password.");
                    registerActivity.binding.passwordInput.requestFocus();
                } else if (!AppController.getInstance().isNetworkConnected()) {
                    ToastUtil.showToast(registerActivity, "Internet is required.");
                } else {
                    RegisterModel model = new RegisterModel();
                    model.firstName = firstName;
                    model.emailId = email;
                    // The dial code comes from the picker, not from the country spinner, and the
                    // two are never compared.
                    model.countrycode = registerActivity.binding.countryCodePicker.getSelectedCountryCode();
                    model.mobile = mobile;
                    model.password = password;
                    model.country = country.toString();
                    model.university = university.toString();
                    // The model is stored before the request, so the activity still has the form
                    // when the OTP reply reaches it.
                    registerActivity.registerModel = model;
                    JSONObject body;
                    try {
                        // Gson applies the model's @SerializedName keys ahead of GsonParser's
                        // naming strategy, so the body uses firstname, emailid and the other
                        // annotated keys.
                        body = new JSONObject(new GsonParser(0).toJson(model));
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked, ending the click before the
                        // progress dialog shows.
                        throw new IllegalStateException(e);
                    }
                    // The progress dialog appears only after every check has passed.
                    registerActivity.showProgressDialog();
                    // The activity itself receives the reply.
                    ApiClient.request(1, "https://portal.example/api/app/Register", body, null, registerActivity);
                }
                break;
            default:
                registerActivity.passwordVisible = !registerActivity.passwordVisible;
                // The length is read before the transformation changes, and the cursor is put back
                // at the end afterwards, because swapping the transformation method can move it.
                int length = registerActivity.binding.passwordInput.getText().length();
                if (registerActivity.passwordVisible) {
                    registerActivity.binding.toggleIcon.setImageResource(R.drawable.ic_password_shown);
                    // A null transformation method shows the password as plain text.
                    registerActivity.binding.passwordInput.setTransformationMethod(null);
                } else {
                    registerActivity.binding.toggleIcon.setImageResource(R.drawable.ic_password_hidden);
                    registerActivity.binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                }
                registerActivity.binding.passwordInput.setSelection(length);
                break;
        }
    }
}
