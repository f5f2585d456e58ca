package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.OTPVerificationActivity;
import com.app.mistfmg.model.authentication.AuthenticationResponse;

import java.io.Serializable;

import callback.ResponseCallback;

import json.GsonParser;

import utils.ToastUtil;

/**
 * Handles the Authenticate reply that follows a verified OTP on OTPVerificationActivity (kind 1).
 * Code 100 with a token saves the token and opens the dashboard as a new task, as the password
 * login does; any other reply shows the server's message and the user stays on the screen.
 */
public final class ProfileAuthListener implements ResponseCallback {
    public final OTPVerificationActivity activity;
    public final int kind;

    public ProfileAuthListener(OTPVerificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        activity.dismissProgressDialog();
        AuthenticationResponse authenticationResponse = new GsonParser(0).parse(response.toString(), AuthenticationResponse.class);
        String accessToken = authenticationResponse != null && authenticationResponse.getData() != null
                ? authenticationResponse.getData().getAccessToken() : null;
        if (authenticationResponse != null && authenticationResponse.getResponseCode() != null
                && authenticationResponse.getResponseCode() == 100 && accessToken != null && !accessToken.isEmpty()) {
            SharedPreferences.Editor editor = ((SharedPreferences) activity.appController.prefsManager.primary).edit();
            editor.putString("user_auth_token", accessToken);
            editor.apply();
            activity.startActivity(new Intent(activity, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finishAffinity();
        } else if (authenticationResponse != null && authenticationResponse.getResponseMessage() != null) {
            ToastUtil.showToast(activity, authenticationResponse.getResponseMessage());
        }
    }

    @Override
    public void onFailure(Serializable error) {
        ToastUtil.logError(error);
        activity.dismissProgressDialog();
        ToastUtil.showToast(activity, activity.getString(R.string.error_something_wrong));
    }
}
