/*
 * Click handler for the profile screen whose behaviour is fixed by the actionId given at
 * construction: ids 0 to 4 dial a fixed number, open a web link from a string resource, start
 * ChangePasswordActivity, open a second resource link with a toast when no app can handle it, and
 * compose an email. Any other id starts the photo flow, which checks runtime permissions and
 * either asks the ProfileFragment to request the missing ones or, when all are held, opens its
 * image picker.
 */
package app.assessment.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.ChangePasswordActivity;
import com.app.mistfmg.activities.ui.ProfileFragment;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class ProfileActionListener implements View.OnClickListener {

    public final ProfileFragment profileFragment;
    /**
     * Selects the switch branch in onClick; every value outside 0 to 4 falls to the photo flow.
     */
    public final int actionId;

    public ProfileActionListener(ProfileFragment profileFragment, int actionId) {
        this.actionId = actionId;
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                this.profileFragment.getClass();
                // ACTION_DIAL only fills the dialer with the number; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+15555550100"));
                this.profileFragment.startActivity(intent);
                break;
            }
            case 1: {
                // The target address comes from a string resource, so it can change without
                // touching this code.
                String url = this.profileFragment.getString(R.string.generate_qr);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                this.profileFragment.startActivity(intent);
                break;
            }
            case 2: {
                this.profileFragment.getClass();
                Intent intent = new Intent(this.profileFragment.requireActivity(), ChangePasswordActivity.class);
                this.profileFragment.startActivity(intent);
                break;
            }
            case 3: {
                this.profileFragment.getClass();
                // When no app can open the link, startActivity throws ActivityNotFoundException
                // and the user gets a toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.profileFragment.getString(R.string.privacy_policy)));
                    this.profileFragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showToast(this.profileFragment.requireActivity(), "No application can handle this request. Please install a web browser");
                }
                break;
            }
            case 4: {
                String[] TO = new String[]{"feedback@mail.example"};
                String body = this.profileFragment.getString(R.string.feedback_body);
                String subject = this.profileFragment.getString(R.string.feedback_subject);
                // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; recipients,
                // subject and body travel as extras, and the chooser lets the user pick the app
                // each time.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, TO);
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                this.profileFragment.startActivity(Intent.createChooser(intent, "Email via..."));
                break;
            }
            default:
                // From API 33 (TIRAMISU) only the camera permission is checked; older versions
                // also check WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    FragmentActivity activity = this.profileFragment.requireActivity();
                    int permissionStatus4 = PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA);

                    List<String> listPermissionsNeeded = new ArrayList<>();

                    // Any status other than PERMISSION_GRANTED, including a denial through app
                    // ops, counts as missing.
                    if (permissionStatus4 != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.CAMERA);
                    }
                    if (!listPermissionsNeeded.isEmpty()) {
                        // The result comes back to the fragment under request code 234; the picker
                        // is not opened on this path.
                        this.profileFragment.requestPermissions(listPermissionsNeeded.toArray(new String[0]), 234);

                    } else {
                        this.profileFragment.showImagePickerDialog(this.profileFragment.requireContext());
                    }
                } else {
                    FragmentActivity activity = this.profileFragment.requireActivity();
                    int permissionStatus = PermissionChecker.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int permissionStatus4 = PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA);

                    List<String> listPermissionsNeeded = new ArrayList<>();

                    if (permissionStatus4 != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.CAMERA);
                    }
                    // Example: camera granted but storage denied leaves only
                    // WRITE_EXTERNAL_STORAGE in the list, so permissions are requested and the
                    // picker waits; with both granted the list is empty and the picker opens at
                    // once.
                    if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    }

                    if (!listPermissionsNeeded.isEmpty()) {
                        this.profileFragment.requestPermissions(listPermissionsNeeded.toArray(new String[0]), 234);

                    } else {
                        this.profileFragment.showImagePickerDialog(this.profileFragment.requireContext());
                    }
                }
                break;
        }
    }
}
