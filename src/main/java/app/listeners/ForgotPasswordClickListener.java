/*
 * Click handler for the forgot-password screen: type 0 goes back, and any other type validates the
 * typed email and posts it as a reset request. Validation checks for emptiness first, then the
 * pattern match. Each failure toasts a message and focuses the field instead of sending. The reply
 * is handed to a DispatchHolder bound to the activity.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.app.mistfmg.activities.ForgotPasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.DispatchHolder;
import network.ApiClient;
import utils.ToastUtil;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int type;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.type = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.type) {
            case 0:
                forgotPasswordActivity.onBackPressed();
                break;
            default:
                forgotPasswordActivity.getClass();
                ToastUtil.hideKeyboard(forgotPasswordActivity);
                String email = ((TextInputEditText) forgotPasswordActivity.binding.emailInput).getText().toString();
                // An empty string gets its own message. A non-empty string that fails
                // Patterns.EMAIL_ADDRESS, for example name@ with no domain, gets a different one.
                if (email.isEmpty()) {
                    ToastUtil.showToast(forgotPasswordActivity, forgotPasswordActivity.getString(2132017282));
                    ((TextInputEditText) forgotPasswordActivity.binding.emailInput).requestFocus();
                } else if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    JSONObject body = new JSONObject();
                    try {
                        body.put("EmailId", email);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The progress dialog is shown before the request, and DispatchHolder with
                    // kind 19 receives the reply.
                    forgotPasswordActivity.showProgressDialog();
                    ApiClient.request(1, "https://portal.example/api/app/account/forgot-password", body, null, new DispatchHolder(forgotPasswordActivity, 19));
                } else {
                    ((TextInputEditText) forgotPasswordActivity.binding.emailInput).requestFocus();
                    ToastUtil.showToast(forgotPasswordActivity, forgotPasswordActivity.getString(2132017387));
                }
                break;
        }
    }
}
