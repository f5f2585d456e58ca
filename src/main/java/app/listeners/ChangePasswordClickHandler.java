/*
 * Handles clicks on the change-password screen, with kind choosing the action. Kind 0 simply goes
 * back. Any other kind hides the keyboard, reads the current, new and confirm fields, and checks
 * them in order. It posts the change only when all three are filled and the last two match.
 */
package app.listeners;

import android.view.View;

import app.dispatch.DispatchHolder;

import network.ApiClient;

import com.app.mistfmg.activities.ChangePasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

public final class ChangePasswordClickHandler implements View.OnClickListener {
    /**
     * 0 selects the back action; every other value selects the validate-and-submit action.
     */
    public final int kind;
    public final ChangePasswordActivity activity;
    public ChangePasswordClickHandler(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ChangePasswordActivity.DEFAULT_POSITION;
                this.activity.onBackPressed();
                break;
            default:
                i = ChangePasswordActivity.DEFAULT_POSITION;
                ChangePasswordActivity changePasswordActivity = this.activity;
                changePasswordActivity.getClass();
                // The keyboard is hidden before validation, so a toast raised by a failed check is
                // not covered by it.
                ToastUtil.hideKeyboard(changePasswordActivity);
                // requireNonNull throws NullPointerException if a field's getText returns null. An
                // empty field instead gives "" and is caught by the checks below.
                String password = Objects.requireNonNull(((TextInputEditText) changePasswordActivity.binding.currentPasswordInput).getText()).toString();
                String newPassword = Objects.requireNonNull(((TextInputEditText) changePasswordActivity.binding.newPasswordInput).getText()).toString();
                String confirmPassword = Objects.requireNonNull(((TextInputEditText) changePasswordActivity.binding.confirmPasswordInput).getText()).toString();
                // Only the first failing check acts: it shows its toast, moves focus to that field
                // and ends the click. For example, new "abc" with confirm "abd" passes the three
                // empty checks, then fails the equality check.
                if (password.isEmpty()) {
                    ToastUtil.showToast(changePasswordActivity, "Please enter current password.");
                    ((TextInputEditText) changePasswordActivity.binding.currentPasswordInput).requestFocus();
                } else if (newPassword.isEmpty()) {
                    ToastUtil.showToast(changePasswordActivity, "Please enter new password.");
                    ((TextInputEditText) changePasswordActivity.binding.newPasswordInput).requestFocus();
                } else if (confirmPassword.isEmpty()) {
                    ToastUtil.showToast(changePasswordActivity, "Please enter confirm password.");
                    ((TextInputEditText) changePasswordActivity.binding.confirmPasswordInput).requestFocus();
                } else if (!newPassword.equals(confirmPassword)) {
                    // On a mismatch, focus goes to the new-password field rather than the confirm
                    // field, so the user retypes from the first of the pair.
                    ToastUtil.showToast(changePasswordActivity,"Confirm password mismatch.");
                    ((TextInputEditText) changePasswordActivity.binding.newPasswordInput).requestFocus();
                } else {
                    // The payload uses the keys CurrentPassword, Password and ConfirmPassword. A
                    // JSONException only prints a stack trace, and the request still goes out.
                    JSONObject requestData = new JSONObject();
                    try {
                        requestData.put("CurrentPassword", password);
                        requestData.put("Password", newPassword);
                        requestData.put("ConfirmPassword", confirmPassword);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The progress dialog is shown just before the request, and only when all
                    // checks have passed.
                    changePasswordActivity.progressDialog.show();
                    // The logged user's userid is appended as a query parameter. The JSON body and
                    // a DispatchHolder built from the activity and 18 go to ApiClient.request.
                    ApiClient.request(1, "https://service.example/api/app/account/postChangePassword?userid=" + changePasswordActivity.appController.prefsManager.getLoggedUser().getUserid(), requestData, null, new DispatchHolder(changePasswordActivity, 18));
                }
                break;
        }
    }
}
