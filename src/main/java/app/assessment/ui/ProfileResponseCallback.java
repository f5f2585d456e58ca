/*
 * Handles server replies for the profile screen, with callbackId choosing the handling. Id 0
 * parses a QrResponse and loads its qrcodepath image into the fragment's qrCodeImage view; any
 * other id dismisses the fragment's progress dialog and reacts to a LoginResponse code. On failure
 * id 0 leaves the screen as it is, while other ids only dismiss the dialog.
 */
package app.assessment.ui;

import com.app.mistfmg.activities.ui.ProfileFragment;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.login.LoginResponse;
import com.app.mistfmg.model.qr.QrResponse;

import androidx.fragment.app.FragmentActivity;

import callback.ResponseCallback;

import com.bumptech.glide.Glide;

import json.GsonParser;

import utils.ToastUtil;

import java.io.Serializable;

import org.json.JSONObject;

public final class ProfileResponseCallback implements ResponseCallback {
    public final ProfileFragment profileFragment;
    public final int callbackId;

    public ProfileResponseCallback(ProfileFragment profileFragment, int callbackId) {
        this.callbackId = callbackId;
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onFailure(Serializable errorResponse) {
        switch (callbackId) {
            case 0:
                errorResponse.toString();
                break;
            default:
                this.profileFragment.dismissDialog();
                break;
        }
    }

    @Override
    public final void onResponse(Object responseData) {

        switch (this.callbackId) {
            case 0: {
                responseData.toString();
                QrResponse responseParser = new GsonParser(0).parse(responseData.toString(), QrResponse.class);
                // With no binding there is no image view to load into, so nothing is shown.
                if (this.profileFragment.binding == null) break;
                if (responseParser != null && responseParser.getData() != null && responseParser.getData().getQrcodepath() != null) {
                    FragmentActivity activity = this.profileFragment.requireActivity();
                    Glide.with(activity).load(responseParser.getData().getQrcodepath()).into(this.profileFragment.binding.qrCodeImage);
                }
                break;
            }
            default: {
                this.profileFragment.dismissDialog();
                // The getClass test matches JSONObject exactly, so responses of any other type are
                // ignored once the dialog has closed.
                if (responseData != null && responseData.getClass() == JSONObject.class) {
                    LoginResponse responseData2 = new GsonParser(0).parse(responseData.toString(), LoginResponse.class);
                    // Code 100 stores the raw JSON text through saveSettings, code 500 shows the
                    // server's message in a toast, and any other code does nothing.
                    if (responseData2.getResponseCode() == 100) {
                        AppController.getInstance().prefsManager.saveSettings(responseData.toString());
                    } else if (responseData2.getResponseCode() == 500) {
                        ToastUtil.showToast(this.profileFragment.requireActivity(), responseData2.getResponseMessage());
                    }
                }
                break;
            }
        }
    }
}
