/*
 * Closes the progress dialog before it reads the reply, so the screen is unblocked whatever the
 * outcome. Only code 100 changes state: the shared LoggedData is flagged, written back into the
 * login JSON stored under user_settings, and the sheet is dismissed. Any other reply only shows
 * its message and leaves the sheet open, so the user can accept again. A failure is logged and
 * also closes the progress dialog.
 */
package handlers;

import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.OTPResponse;
import com.app.mistfmg.model.login.LoggedData;
import com.app.mistfmg.model.login.LoginResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;

import app.holder.MultiKindHolder;
import callback.ResponseCallback;
import json.GsonParser;
import utils.ToastUtil;

/**
 * Handles the reply to accepting the terms (kind 10): on success the stored login records the
 * consent, so the sheet is not shown again, and the sheet closes.
 */
public final class DialogResponseCallback implements ResponseCallback {
    public final DashboardActivity activity;
    public final BottomSheetDialog sheet;
    public final LoggedData loggedData;
    public final int kind;

    public DialogResponseCallback(DashboardActivity activity, BottomSheetDialog sheet, LoggedData loggedData, int kind) {
        this.activity = activity;
        this.sheet = sheet;
        this.loggedData = loggedData;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        activity.dismissProgressDialog();
        OTPResponse reply = new GsonParser(0).parse(response.toString(), OTPResponse.class);
        if (reply != null && reply.getResponseCode() != null && reply.getResponseCode() == 100) {
            loggedData.setTermConditionAccepted(true);
            MultiKindHolder prefs = AppController.getInstance().prefsManager;
            // The stored login is parsed again and only its Data is replaced, so its other fields
            // are saved unchanged. If nothing is stored, the flag changes in memory only and is
            // not persisted.
            LoginResponse login = new GsonParser(0).parse(prefs.getString("user_settings"), LoginResponse.class);
            if (login != null) {
                login.setData(loggedData);
                prefs.saveSettings(new GsonParser(0).toJson(login));
            }
            // The sheet closes on success even when there was no stored login to update.
            sheet.dismiss();
        } else if (reply != null && reply.getResponseMessage() != null) {
            ToastUtil.showToast(activity, reply.getResponseMessage());
        }
    }

    @Override
    public void onFailure(Serializable error) {
        ToastUtil.logError(error);
        activity.dismissProgressDialog();
    }
}
