package notification;

import android.content.SharedPreferences;

import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.OTPResponse;

import java.io.Serializable;

import callback.ResponseCallback;
import json.GsonParser;
import utils.ToastUtil;

/**
 * Handles the reply to a notification-token upload (kind 1): once the server has it, the token is
 * kept under "notification_token", so the same token is not sent again.
 */
public final class TokenUploadCallback implements ResponseCallback {
    public final String token;
    public final int kind;

    public TokenUploadCallback(String token, int kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        OTPResponse reply = new GsonParser(0).parse(response.toString(), OTPResponse.class);
        if (reply != null && reply.getResponseCode() != null && reply.getResponseCode() == 100) {
            ((SharedPreferences) AppController.getInstance().prefsManager.primary).edit()
                    .putString("notification_token", token).apply();
        }
    }

    @Override
    public void onFailure(Serializable error) {
        ToastUtil.logError(error);
    }
}
