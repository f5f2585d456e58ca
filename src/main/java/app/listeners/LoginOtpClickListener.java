/*
 * Click handler for the OTP login screen: mode 0 opens registration, mode 1 opens password login,
 * and any other mode submits the mobile number. Both navigation modes finish this screen, so only
 * the new one remains on top. Submission reads the number and the picker's country code, then
 * requires a non-empty number and a connection. It posts them with device details, and the
 * activity itself receives the reply.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.LoginOTPActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.controller.AppController;
import com.hbb20.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceIdentity;
import network.ApiClient;
import utils.ToastUtil;

public final class LoginOtpClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginOTPActivity activity;

    public LoginOtpClickListener(LoginOTPActivity loginOTPActivity, int i) {
        this.mode = i;
        this.activity = loginOTPActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginOTPActivity loginOTPActivity = this.activity;
        switch (this.mode) {
            case 0:
                loginOTPActivity.getClass();
                loginOTPActivity.startActivity(new Intent(loginOTPActivity, RegisterActivity.class));
                loginOTPActivity.finish();
                break;
            case 1:
                loginOTPActivity.getClass();
                loginOTPActivity.startActivity(new Intent(loginOTPActivity, LoginActivity.class));
                loginOTPActivity.finish();
                break;
            default:
                loginOTPActivity.getClass();
                ToastUtil.hideKeyboard(loginOTPActivity);
                // Only the number is checked for emptiness, and the country code from the picker
                // is sent as given. The empty-number toast leaves focus unchanged.
                String mobile = ((EditText) loginOTPActivity.binding.fourth).getText().toString();
                String selectedCountryCode = ((CountryCodePicker) loginOTPActivity.binding.first).getSelectedCountryCode();
                if (mobile.isEmpty()) {
                    ToastUtil.showToast(loginOTPActivity, loginOTPActivity.getString(2132017447));
                } else if (!AppController.getInstance().isNetworkConnected()) {
                    ToastUtil.showToast(loginOTPActivity, "Internet is required.");
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("CountryCode", selectedCountryCode);
                        object.put("Mobile", mobile);
                        AppController.getInstance().getClass();
                        // The device fields match those in the password login body: emulator flag,
                        // trimmed device id and device info string.
                        object.put("issimulator", AppController.isEmulator());
                        object.put("deviceuniqueid", DeviceIdentity.uniqueId.trim());
                        object.put("deviceinfo", AppController.getInstance().buildDeviceInfo().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The progress dialog is shown just before the request, which names
                    // loginOTPActivity as its callback.
                    loginOTPActivity.showProgressDialog();
                    ApiClient.request(1, "https://portal.example/api/app/OTPverificationLogin", object, null, loginOTPActivity);
                }
                break;
        }
    }
}
