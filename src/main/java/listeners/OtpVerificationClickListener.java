/*
 * Handles the three links of the OTP verification screen and the reply to a resend. The
 * constructor's mode picks the action. Mode 0 asks for the code again: the registration form is
 * resent when isRegistered is set, otherwise the country code, number and device details go to the
 * OTP login endpoint. Mode 1 checks the typed code and the connection, then posts it with a
 * DispatchHolder as the callback. Any other mode returns to the form and finishes. In onClick only
 * mode 0 passes this listener as the callback, and both callbacks close the progress dialog that
 * onClick opened.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.app.mistfmg.activities.LoginOTPActivity;
import com.app.mistfmg.activities.OTPVerificationActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.custom.otptextview.OtpTextView;
import com.app.mistfmg.model.OTPResponse;
import com.app.mistfmg.model.login.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import app.dispatch.DispatchHolder;
import callback.ResponseCallback;
import device.DeviceIdentity;
import json.GsonParser;
import network.ApiClient;
import utils.ToastUtil;

/**
 * The OTP screen's links: 0 asks the server to send the code again (this listener then takes the
 * reply), 1 sends the typed code to be verified (DispatchHolder kind 21 takes the reply), 2 goes
 * back to the form where the number was entered.
 */
public final class OtpVerificationClickListener implements View.OnClickListener, ResponseCallback {
    /**
     * Set once by the constructor: 0 resend, 1 verify, any other value go back.
     */
    public final int mode;
    public final OTPVerificationActivity activity;

    public OtpVerificationClickListener(OTPVerificationActivity otpVerificationActivity, int i) {
        this.mode = i;
        this.activity = otpVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPVerificationActivity otpActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Connectivity is checked before the dialog appears, so being offline leaves no
                // dialog open.
                if (!AppController.getInstance().isNetworkConnected()) {
                    ToastUtil.showToast(otpActivity, "Internet is required.");
                    break;
                }
                otpActivity.showProgressDialog();
                // onResponse parses the reply by the same flag, so the request chosen here and the
                // parse there stay matched.
                if (otpActivity.isRegistered) {
                    // Registration sends its code again with the same form.
                    ApiClient.request(1, "https://portal.example/api/app/Register", body(new GsonParser(0).toJson(otpActivity.registerModel)), null, this);
                } else {
                    JSONObject object = new JSONObject();
                    // A JSONException is only printed, and the request still goes out with the
                    // fields put so far.
                    try {
                        object.put("CountryCode", otpActivity.countryCode);
                        object.put("Mobile", otpActivity.mobile);
                        object.put("issimulator", AppController.isEmulator());
                        // trim throws NullPointerException if uniqueId is null.
                        object.put("deviceuniqueid", DeviceIdentity.uniqueId.trim());
                        object.put("deviceinfo", AppController.getInstance().buildDeviceInfo().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // No dialog is passed to ApiClient, because the activity's own progress dialog
                    // is already showing and onResponse or onFailure dismisses it.
                    ApiClient.request(1, "https://portal.example/api/app/OTPverificationLogin", object, null, this);
                }
                break;
            case 1:
                ToastUtil.hideKeyboard(otpActivity);
                String code = ((OtpTextView) otpActivity.binding.second).getOTP();
                // Only a full-length code is sent. For example, if LENGTH were 4, three digits
                // would be refused here and focus would return to the OTP view.
                if (code.length() < OtpTextView.LENGTH) {
                    ToastUtil.showToast(otpActivity, "Please enter OTP.");
                    ((OtpTextView) otpActivity.binding.second).requestFocus();
                } else if (!AppController.getInstance().isNetworkConnected()) {
                    ToastUtil.showToast(otpActivity, "Internet is required.");
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("CountryCode", otpActivity.countryCode);
                        object.put("Mobile", otpActivity.mobile);
                        object.put("OTP", code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog is shown only after every check has passed, so the error toasts
                    // above never leave it open.
                    otpActivity.showProgressDialog();
                    // The verification reply goes to the DispatchHolder, not to this listener.
                    ApiClient.request(1, "https://portal.example/api/app/OTPverification", object, null, new DispatchHolder(otpActivity, 21));
                }
                break;
            default:
                // finish removes this screen, so back from the form does not return to it.
                otpActivity.startActivity(new Intent(otpActivity, otpActivity.isRegistered ? RegisterActivity.class : LoginOTPActivity.class));
                otpActivity.finish();
                break;
        }
    }

    /** The reply to a resend: the new code's message, which also becomes the screen's code. */
    @Override
    public final void onResponse(Object response) {
        // The dialog is dismissed before parsing, so a reply that fails to parse cannot leave it
        // open.
        activity.dismissProgressDialog();
        GsonParser parser = new GsonParser(0);
        if (activity.isRegistered) {
            OTPResponse otpResponse = parser.parse(response.toString(), OTPResponse.class);
            // Only code 100 replaces the screen's code, but the server message is toasted in every
            // case.
            if (otpResponse.getResponseCode() == 100) {
                activity.otp = otpResponse.getData().toString();
            }
            ToastUtil.showToast(activity, otpResponse.getResponseMessage());
        } else {
            LoginResponse loginResponse = parser.parse(response.toString(), LoginResponse.class);
            if (loginResponse.getResponseCode() == 100) {
                activity.loginResponse = loginResponse;
                // In the login path the stored code is taken from getData().getRole(), and the
                // whole response is kept on the activity.
                activity.otp = loginResponse.getData().getRole();
            }
            ToastUtil.showToast(activity, loginResponse.getResponseMessage());
        }
    }

    @Override
    public final void onFailure(Serializable error) {
        activity.dismissProgressDialog();
        ToastUtil.logError(error);
        // The user sees only a generic message, while the error itself goes to the log.
        ToastUtil.showToast(activity, activity.getString(com.app.mistfmg.R.string.error_something_wrong));
    }

    /**
     * A JSON error in the serialized form becomes an unchecked exception thrown out of onClick, so
     * no resend is sent.
     */
    private static JSONObject body(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
