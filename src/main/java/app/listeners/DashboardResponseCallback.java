/*
 * Handles server replies for two dashboard requests, chosen by type. Type 0 parses an app-update
 * reply and, unless the reported version is one of two accepted values, blocks the screen with an
 * update prompt. Any other type parses a reply carrying a message and a code, toasts the message
 * and returns home on code 100. Only the non-zero type dismisses the dashboard's progress dialog,
 * on both failure and response.
 */
package app.listeners;

import android.app.AlertDialog;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.model.OTPResponse;
import com.app.mistfmg.model.appUpdate.AppUpdateData;
import com.app.mistfmg.model.appUpdate.AppUpdateResponse;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

import callback.ResponseCallback;
import json.GsonParser;
import utils.ToastUtil;

public final class DashboardResponseCallback implements ResponseCallback {
    public final int type;
    public final DashboardActivity activity;

    public DashboardResponseCallback(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onFailure(Serializable serializable) {
        // Type 0 only logs the error and leaves the progress dialog untouched. Any other type
        // closes it.
        switch (this.type) {
            case 0:
                ToastUtil.logError(serializable);
                serializable.toString();
                break;
            default:
                this.activity.dismissProgressDialog();
                break;
        }
    }

    @Override
    public final void onResponse(Object result) {
        DashboardActivity dashboardActivity = this.activity;
        switch (this.type) {
            case 0:
                Objects.toString(result);
                AppUpdateResponse response = new GsonParser(0).parse(result.toString(), AppUpdateResponse.class);
                // Nothing happens unless ResponseCode is 100.
                if (response.getResponseCode().intValue() == 100) {
                    AppUpdateData data = response.getData();
                    // Any version other than these two must be updated before the app can be used
                    if (!data.getUpdateversion().equalsIgnoreCase("1.9") && !data.getUpdateversion().equalsIgnoreCase("2.0")) {
                        // For example, updateversion 1.9 or 2.0 skips the prompt, while 2.1 shows
                        // it.
                        String updateUrl = data.getUpdateurl();
                        dashboardActivity.getClass();
                        // Back and outside touches cannot dismiss the dialog, so its single button
                        // is the only way out. That button is handled by DialogChoiceListener kind
                        // 0 with the update URL.
                        new AlertDialog.Builder(dashboardActivity).setMessage("A new version of app is available. Please update it to continue.").setPositiveButton(2132017645, new DialogChoiceListener(dashboardActivity, updateUrl, 0)).setCancelable(false).show().setCanceledOnTouchOutside(false);
                    }
                }
                break;
            default:
                // Only a JSONObject result is parsed. Anything else, including null, goes straight
                // to closing the progress dialog.
                if (result != null && result.getClass() == JSONObject.class) {
                    OTPResponse otpResponse = (OTPResponse) new GsonParser(0).parse(result.toString(), OTPResponse.class);
                    if (otpResponse.getResponseMessage() != null && !otpResponse.getResponseMessage().isEmpty()) {
                        ToastUtil.showToast(dashboardActivity, otpResponse.getResponseMessage());
                    }
                    // The message toast appears for any code, but the title change and home
                    // navigation happen only on 100, matching the menu listener's home item.
                    if (otpResponse.getResponseCode().intValue() == 100) {
                        ((MaterialTextView) dashboardActivity.binding.toolbarTitle).setText(2132017189);
                        dashboardActivity.navController.navigate(R.id.navigation_home, null);
                    }
                }
                dashboardActivity.dismissProgressDialog();
                break;
        }
    }
}
