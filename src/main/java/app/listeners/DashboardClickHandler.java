/*
 * Handles dashboard clicks, with kind choosing one of five actions. Kind 0 opens the profile
 * screen and kind 2 the chat list. Kind 1 calls finishAffinity. Kind 3 builds and shows a
 * bottom-sheet form with a text field, a close icon and a submit button, wiring separate listeners
 * to each. Any other kind opens a VIEW intent for a URI read from a string resource, with a toast
 * if no app can take it.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.ProfileActivity;
import com.app.mistfmg.activities.chat.ChatListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import utils.ToastUtil;

public final class DashboardClickHandler implements View.OnClickListener {
    /**
     * 0 to 3 pick the actions above; any other value takes the browser branch.
     */
    public final int kind;
    public final DashboardActivity activity;
    public DashboardClickHandler(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = DashboardActivity.DEFAULT_POSITION;
                DashboardActivity dashboardActivity = this.activity;
                dashboardActivity.getClass();
                dashboardActivity.startActivity(new Intent(dashboardActivity, ProfileActivity.class));
                break;
            case 1:
                i = DashboardActivity.DEFAULT_POSITION;
                dashboardActivity = this.activity;
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, closing the app's stack rather than going back one
                // screen.
                dashboardActivity.finishAffinity();
                break;
            case 2:
                i = DashboardActivity.DEFAULT_POSITION;
                dashboardActivity = this.activity;
                dashboardActivity.getClass();
                dashboardActivity.startActivity(new Intent(dashboardActivity, ChatListActivity.class));
                break;
            case 3:
                i = DashboardActivity.DEFAULT_POSITION;
                dashboardActivity = this.activity;
                dashboardActivity.getClass();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(dashboardActivity);
                bottomSheetDialog.setContentView(2131558449);
                // Outside taps and back presses cannot close the sheet, so it stays until one of
                // the listeners wired below dismisses it.
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                bottomSheetDialog.setCancelable(false);
                EditText editText = (EditText) bottomSheetDialog.findViewById(2131361969);
                MaterialButton materialButton = (MaterialButton) bottomSheetDialog.findViewById(2131362490);
                ((ImageView) bottomSheetDialog.findViewById(2131361984)).setOnClickListener(new DialogDismissListener(bottomSheetDialog, 0));
                // The text field is handed to a FocusOnShowListener that runs when the sheet
                // appears.
                bottomSheetDialog.setOnShowListener(new FocusOnShowListener(editText));

                // The submit button's listener gets the activity, the field and the sheet, so it
                // can read the input and act on the dialog.
                materialButton.setOnClickListener(new DashboardActionListener(dashboardActivity, editText, bottomSheetDialog));
                bottomSheetDialog.show();
                break;
            default:
                i = DashboardActivity.DEFAULT_POSITION;
                dashboardActivity = this.activity;
                dashboardActivity.getClass();
                try {
                    // If no installed app handles the VIEW intent, ActivityNotFoundException is
                    // caught and a toast is shown instead of a crash.
                    dashboardActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(dashboardActivity.getString(2132017380))));
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showToast(dashboardActivity, "No application can handle this request. Please install a web browser");
                }
        }
    }
}
