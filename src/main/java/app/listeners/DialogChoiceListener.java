/*
 * Handles a choice in an AlertDialog for two callers. For kind 0, the target is the dashboard: the
 * button opens the given URL in a viewer app and then calls finishAffinity. For any other kind,
 * the target is the profile fragment: the tapped index is matched against the camera, gallery and
 * cancel labels to run the L1.a_2 builder with a camera or gallery source, or to dismiss.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.ui.ProfileFragment;

import java.io.Serializable;

import utils.ToastUtil;

/**
 * kind selects the behaviour. options is a URL string in case 0 and a
 * CharSequence array of choices otherwise.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Serializable options;

    public DialogChoiceListener(Object target, Serializable options, int kind) {
        this.kind = kind;
        this.target = target;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Serializable optionsValue = this.options;
        Object targetValue = this.target;
        switch (this.kind) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) targetValue;
                dashboardActivity.getClass();
                try {
                    // Parsing the URL needs options to be a String here. If no app can view it,
                    // only a toast is shown.
                    dashboardActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) optionsValue)));
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showToast(dashboardActivity, "No application can handle this request. Please install a web browser");
                }
                // Runs whether or not the viewer opened, closing this activity and those below it
                // in the task that share its affinity.
                dashboardActivity.finishAffinity();
                break;
            default:
                ProfileFragment fragment = (ProfileFragment) targetValue;
                fragment.getClass();
                CharSequence[] choices = (CharSequence[]) optionsValue;
                // which indexes the same array that the dialog shows, so choices must be its item
                // list. Labels are compared as text against the fragment's strings.
                if (choices[which].equals(fragment.getString(R.string.camera)) || choices[which].equals(fragment.getString(R.string.str_gallery))) {
                    if (choices[which].equals(fragment.getString(R.string.str_gallery))) {
                        // The gallery and camera branches differ only in the M1.a_2 source set on
                        // b. The other fields and the final a() call are the same.
                        L1.a_2 galleryBuilder = new L1.a_2(fragment);
                        galleryBuilder.b = M1.a_2.GALLERY;
                        galleryBuilder.d = 1.0f;
                        galleryBuilder.e = 1.0f;
                        galleryBuilder.f = true;
                        galleryBuilder.g = 1048576;
                        galleryBuilder.a();
                    } else {
                        L1.a_2 cameraBuilder = new L1.a_2(fragment);
                        cameraBuilder.b = M1.a_2.CAMERA;
                        cameraBuilder.d = 1.0f;
                        cameraBuilder.e = 1.0f;
                        cameraBuilder.f = true;
                        cameraBuilder.g = 1048576;
                        cameraBuilder.a();
                    }
                } else if (choices[which].equals(fragment.getString(R.string.dialog_cancel))) {
                    dialogInterface.dismiss();
                }
                break;
        }
    }
}
