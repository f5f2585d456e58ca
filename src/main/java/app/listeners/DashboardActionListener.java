/*
 * Click handler for three dashboard actions, chosen by mode, with three untyped slots whose
 * meaning changes per mode. Mode 0 records that a LoggedData user accepted the terms. Mode 1
 * registers the user to a batch from a typed code. Any other mode opens a YouTube video at the
 * current seek bar position. Each onClick reads the slots once and casts them to the types its
 * branch expects, so the constructor arguments must match the mode.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

import handlers.DialogResponseCallback;
import network.ApiClient;
import utils.ToastUtil;

public final class DashboardActionListener implements View.OnClickListener {
    /**
     * Set at construction: the first constructor always uses 1, and the second takes it as given.
     */
    public final int mode;
    public final Object activity;
    public final Object input;
    public final Object dialog;

    /**
     * Builds the batch-registration handler: mode is forced to 1, so input must be the code field
     * and activity the dashboard.
     */
    public DashboardActionListener(DashboardActivity activity, EditText input, BottomSheetDialog dialog) {
        this.mode = 1;
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object inputValue = this.input;
        Object dialogValue = this.dialog;
        Object activityValue = this.activity;
        switch (this.mode) {
            case 0:
                // In mode 0, input holds the user, dialog holds the sheet and activity holds the
                // dashboard. The body carries the user id with the acceptance flag set to true.
                LoggedData loggedData = (LoggedData) inputValue;
                DashboardActivity dashboardActivity = (DashboardActivity) activityValue;
                dashboardActivity.getClass();
                JSONObject body = new JSONObject();
                try {
                    body.put("id", loggedData.getId());
                    body.put("istermconditionaccepted", true);
                } catch (JSONException e) {
                }
                dashboardActivity.showProgressDialog();
                // The progress dialog is shown first. DialogResponseCallback receives the
                // dashboard, the sheet, the user and kind 10 to handle the reply.
                ApiClient.request(1, "https://portal.example/api/app/UpdateProfile?key=termcondition", body, null, new DialogResponseCallback(dashboardActivity, (BottomSheetDialog) dialogValue, loggedData, 10));
                break;
            case 1:
                DashboardActivity dashboardActivity2 = (DashboardActivity) activityValue;
                dashboardActivity2.getClass();
                EditText editText = (EditText) inputValue;
                // A missing or empty field only shows a toast and keeps the sheet open. A filled
                // one closes the sheet before the request is sent.
                if (editText != null && !editText.getText().toString().isEmpty()) {
                    String batchCode = editText.getText().toString();
                    ((BottomSheetDialog) dialogValue).dismiss();
                    dashboardActivity2.showProgressDialog();
                    // The code is typed by the user, so it is encoded before it goes into the query
                    ApiClient.request(1, "https://portal.example/api/app/registerToBatch?batchcode=" + Uri.encode(batchCode), null, null, new DashboardResponseCallback(dashboardActivity2, 1));
                    break;
                } else {
                    ToastUtil.showToast(dashboardActivity2, "Enter batch code..");
                    return;
                }
            default:
                // In the default mode, activity holds the video id and dialog holds the R5.c_2
                // object. For example, id abc with seek progress 42 gives a watch URL ending in
                // v=abc#t=42.
                String videoId = (String) activityValue;
                R5.c_2 controller = (R5.c_2) dialogValue;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://www.youtube.com/watch?v=").append(videoId).append("#t=").append(controller.o.getSeekBar().getProgress()).toString()));
                try {
                    // Any exception from starting the viewer is swallowed, so the click then has
                    // no further effect.
                    controller.k.getContext().startActivity(intent);
                    break;
                } catch (Exception e) {
                    e.getMessage();
                    break;
                }
        }
    }

    /**
     * General constructor used for mode 0 and the default mode. The caller must supply slot types
     * that match the chosen mode.
     */
    public DashboardActionListener(Object activity, Object dialog, Object input, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
    }
}
