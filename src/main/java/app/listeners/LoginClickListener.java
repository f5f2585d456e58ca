/*
 * Click handler for the login screen with five modes. Mode 0 validates and submits the
 * credentials; modes 1 to 3 open the register, forgot-password and OTP-login screens; any other
 * mode toggles password visibility. Submission checks the username, then the password, then
 * connectivity, and stops at the first failure with a toast. The LoginActivity itself is the
 * request callback. Only the register path finishes the login screen, so the others leave it on
 * the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.mistfmg.activities.ForgotPasswordActivity;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.LoginOTPActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.controller.AppController;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceIdentity;
import network.ApiClient;
import utils.ToastUtil;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                loginActivity.getClass();
                ToastUtil.hideKeyboard(loginActivity);
                String username = ((EditText) loginActivity.binding.usernameInput).getText().toString();
                String password = ((EditText) loginActivity.binding.passwordInput).getText().toString();
                // For the two fields, a failed check toasts and moves focus to the empty field.
                // For example, a blank username stops here whatever the password holds.
                if (username.isEmpty()) {
                    ToastUtil.showToast(loginActivity, loginActivity.getString(2132017648));
                    ((EditText) loginActivity.binding.usernameInput).requestFocus();
                } else if (password.isEmpty()) {
                    ToastUtil.showToast(loginActivity, loginActivity.getString(2132017537));
                    ((EditText) loginActivity.binding.passwordInput).requestFocus();
                } else if (!AppController.getInstance().isNetworkConnected()) {
                    ToastUtil.showToast(loginActivity, "Internet is required.");
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("Username", username);
                        object.put("Password", password);
                        AppController.getInstance().getClass();
                        // The body also reports whether AppController considers the device an
                        // emulator, the trimmed device id from DeviceIdentity, and the device info
                        // as a string.
                        object.put("issimulator", AppController.isEmulator());
                        object.put("deviceuniqueid", DeviceIdentity.uniqueId.trim());
                        object.put("deviceinfo", AppController.getInstance().buildDeviceInfo().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loginActivity.showProgressDialog();
                    // loginActivity is passed as the callback, so the reply and any error go back
                    // to the activity itself.
                    ApiClient.request(1, "https://portal.example/api/app/ValidateLogin", object, null, loginActivity);
                }
                break;
            case 1:
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
                // Register replaces the login screen, while the forgot-password and OTP paths keep
                // it so that back returns here.
                loginActivity.finish();
                break;
            case 2:
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, ForgotPasswordActivity.class));
                break;
            case 3:
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, LoginOTPActivity.class));
                break;
            default:
                // Toggles whether the password is shown as plain text
                loginActivity.passwordVisible = !loginActivity.passwordVisible;
                // The length is read before the transformation changes and is used afterwards to
                // place the cursor at the end of the text.
                int length = ((EditText) loginActivity.binding.passwordInput).getText().length();
                // After the flip, true shows the text with no transformation and the first icon,
                // while false masks it with PasswordTransformationMethod and the second icon.
                if (loginActivity.passwordVisible) {
                    ((ImageView) loginActivity.binding.passwordToggle).setImageResource(2131231265);
                    ((EditText) loginActivity.binding.passwordInput).setTransformationMethod(null);
                } else {
                    ((ImageView) loginActivity.binding.passwordToggle).setImageResource(2131231266);
                    ((EditText) loginActivity.binding.passwordInput).setTransformationMethod(new PasswordTransformationMethod());
                }
                ((EditText) loginActivity.binding.passwordInput).setSelection(length);
                break;
        }
    }
}
