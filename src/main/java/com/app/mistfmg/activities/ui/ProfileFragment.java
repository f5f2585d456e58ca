/*
 * Shows the logged-in user's profile from the stored login data and lets the user replace the
 * profile photo. onCreateView looks up every required child view in a fixed order and builds a
 * ProfileBinding. It then fills the text fields, loads the current photo with Glide, attaches
 * click listeners and sends a getICard request handled by ProfileResponseCallback. The photo flow
 * runs through onRequestPermissionsResult, which opens showImagePickerDialog once the needed
 * permissions are held. The picked image then comes back to onActivityResult, which shows it,
 * encodes it as a base64 PNG data URI and sends it with the user's id in a JSON body to the
 * UpdateProfile endpoint. progressDialog is shown before that upload and handed over to
 * ProfileResponseCallback.
 */
package com.app.mistfmg.activities.ui;

import androidx.core.content.PermissionChecker;
import androidx.viewbinding.ViewBindings;

import app.listeners.ControllerClickListener;
import app.listeners.DialogChoiceListener;

import app.assessment.ui.LoadingFragment;
import app.assessment.ui.ProfileActionListener;
import app.assessment.ui.ProfileResponseCallback;

import bindings.ProfileBinding;

import network.ApiClient;

import utils.ToastUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.login.LoggedData;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends LoadingFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; onActivityResult writes the new image
     * through it.
     */
    public ProfileBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references when the view is destroyed; the fragment object itself may
        // outlive the view.
        binding = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 234 is handled; any other code is ignored.
        if (requestCode == 234) {
            // Reads the current permission state instead of grantResults. Camera is checked first,
            // so a missing camera permission shows its toast and the storage check never runs.
            // Storage is required only below API 33 (TIRAMISU); from API 33 on, the camera
            // permission alone leads to the picker.
            if (PermissionChecker.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
                ToastUtil.showToast(requireActivity(), getString(R.string.camera_permission));
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
                ToastUtil.showToast(requireActivity(), getString(R.string.storage_permission));
            } else {
                // Reached only when the camera permission is granted and storage is granted or not
                // required.
                showImagePickerDialog(requireContext());
            }
        }
    }

    public final void showImagePickerDialog(Context context) {
        // Three choices in this order: camera, gallery, cancel.
        final CharSequence[] options = { getString(R.string.camera), getString(R.string.str_gallery), getString(R.string.dialog_cancel) };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The same options array is passed to DialogChoiceListener together with this fragment and
        // the value 1.
        builder.setItems(options, new DialogChoiceListener(this, options, 1));
        builder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is checked and the request code is not compared, so any successful result
        // that carries a data Uri goes through this path.
        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                // Decodes the image from the file path that the Uri reports, and shows it in the
                // profile image before anything is sent.
                Bitmap bitmap = BitmapFactory.decodeFile(selectedImage.getPath());
                binding.profileImage.setImageBitmap(bitmap);

                // Convert the bitmap to a base64 string
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is a lossless format, so the quality argument of 100 has no effect on the
                // output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] byteArrayImage = baos.toByteArray();
                // The PNG bytes become a base64 string that is embedded in the JSON below.
                String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

                // Create a JSON object and call the API
                JSONObject json = new JSONObject();
                try {
                    // The body carries the logged-in user's id, so the server knows whose photo to
                    // update.
                    json.put("id", AppController.getInstance().prefsManager.getLoggedUser().getId());
                    // The value is a data URI, so it always starts with the data:image/png;base64,
                    // prefix followed by the encoded bytes.
                    json.put("photo", "data:image/png;base64," + encodedImage);
                } catch (JSONException e) {
                }
                // Shown before the upload starts; ProfileResponseCallback receives this fragment
                // and the value 3.
                progressDialog.show();
                String url = "https://portal.example/api/app/UpdateProfile?key=photo";
                // The first argument is 1 here and 0 for the other requests, and the JSON object
                // is passed as the request body.
                ApiClient.request(1, url, json, null, new ProfileResponseCallback(this, 3));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558503, container, false);
        // Holds the id of the view being checked; each branch moves it on before the next lookup,
        // so a failure reports the first missing view.
        int missingId = 2131361965;
        // The heading is only checked for presence and is not kept in the binding.
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.profile_heading) != null) {
            missingId = 2131361986;
            ImageView editButton = ViewBindings.findChildViewById(view, R.id.edit_button);
            if (editButton != null) {
                missingId = 2131362005;
                MaterialTextView cardButton = ViewBindings.findChildViewById(view, R.id.submit_button);
                if (cardButton != null) {
                    missingId = 2131362082;
                    MaterialTextView joinDateText = ViewBindings.findChildViewById(view, R.id.join_date_text);
                    if (joinDateText != null) {
                        missingId = 2131362105;
                        MaterialTextView emailText = ViewBindings.findChildViewById(view, R.id.email_text);
                        if (emailText != null) {
                            missingId = 2131362106;
                            ImageView changePhotoButton = ViewBindings.findChildViewById(view, R.id.change_photo_button);
                            if (changePhotoButton != null) {
                                missingId = 2131362279;
                                // details_layout is also only checked for presence; the same holds
                                // for profile_info_text and app_version_text below.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.details_layout) != null) {
                                    missingId = 2131362292;
                                    MaterialTextView infoButton = ViewBindings.findChildViewById(view, R.id.logout_text);
                                    if (infoButton != null) {
                                        missingId = 2131362304;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.profile_info_text) != null) {
                                            missingId = 2131362338;
                                            MaterialTextView mobileText = ViewBindings.findChildViewById(view, R.id.mobile_number_text);
                                            if (mobileText != null) {
                                                missingId = 2131362372;
                                                MaterialTextView nameText = ViewBindings.findChildViewById(view, R.id.name_text);
                                                if (nameText != null) {
                                                    missingId = 2131362373;
                                                    MaterialTextView displayNameText = ViewBindings.findChildViewById(view, R.id.display_name_text);
                                                    if (displayNameText != null) {
                                                        missingId = 2131362389;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.app_version_text) != null) {
                                                            missingId = 2131362467;
                                                            // Some lookups use the numeric id directly. That
                                                            // number is the same value just stored in missingId,
                                                            // so the error message and the lookup always agree.
                                                            CircleImageView profileImage = ViewBindings.findChildViewById(view,
                                                                    2131362467);
                                                            if (profileImage != null) {
                                                                missingId = 2131362475;
                                                                ImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.background_image);
                                                                if (backgroundImage != null) {
                                                                    missingId = 2131362609;
                                                                    MaterialTextView passwordButton = ViewBindings.findChildViewById(view,
                                                                            2131362609);
                                                                    if (passwordButton != null) {
                                                                        missingId = 2131362681;
                                                                        MaterialTextView universityText = ViewBindings.findChildViewById(view,
                                                                                2131362681);
                                                                        if (universityText != null) {
                                                                            missingId = 2131362696;
                                                                            View firstDivider = ViewBindings.findChildViewById(view, R.id.first_divider);
                                                                            if (firstDivider != null) {
                                                                                missingId = 2131362697;
                                                                                View secondDivider = ViewBindings.findChildViewById(view, R.id.second_divider);
                                                                                if (secondDivider != null) {
                                                                                    missingId = 2131362712;
                                                                                    CircleImageView idCardButton = ViewBindings.findChildViewById(view,
                                                                                            2131362712);
                                                                                    if (idCardButton != null) {
                                                                                        // Built only after every lookup succeeded. The
                                                                                        // binding's field names do not follow the local
                                                                                        // variable names, so the constructor's argument
                                                                                        // order decides which view each field holds.
                                                                                        binding = new ProfileBinding((ConstraintLayout) view, editButton,
                                                                                                cardButton, joinDateText, emailText, changePhotoButton, infoButton,
                                                                                                mobileText, nameText, displayNameText, profileImage, backgroundImage,
                                                                                                passwordButton, universityText, firstDivider, secondDivider, idCardButton);
                                                                                        LoggedData userdetails = AppController.getInstance().prefsManager.getLoggedUser();

                                                                                        // The first name fills both the name field and the
                                                                                        // display-name field.
                                                                                        binding.nameText.setText(userdetails.getFirstname());
                                                                                        binding.displayNameText.setText(userdetails.getFirstname());
                                                                                        binding.mobileText.setText(userdetails.getMobile());
                                                                                        binding.emailText.setText(userdetails.getEmailid());
                                                                                        binding.universityText.setText(userdetails.getUniversity());
                                                                                        TextView joinDateView = binding.joinDateText;
                                                                                        String joindate = userdetails.getJoindate();
                                                                                        // Stays empty unless parsing and formatting succeed.
                                                                                        String formattedJoinDate = "";
                                                                                        try {
                                                                                            // ENGLISH is used for both patterns, so month
                                                                                            // abbreviations and the AM/PM marker do not depend
                                                                                            // on the device language.
                                                                                            Locale locale = Locale.ENGLISH;
                                                                                            // Input must be ISO-style with a 'T' separator; the
                                                                                            // fraction after the seconds is not read.
                                                                                            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                                                                                                    locale).parse(joindate);
                                                                                            // The output has a day number, a short month name
                                                                                            // and a 12-hour time with a marker but no year; for
                                                                                            // example, a time of 14:05:00 comes out as 02:05 PM
                                                                                            // in the time part.
                                                                                            DateFormat format = new SimpleDateFormat("dd MMM - hh:mm a",
                                                                                                    locale);
                                                                                            if (date != null) {
                                                                                                formattedJoinDate = format.format(date);
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            // An unparsable join date leaves the text empty
                                                                                        }
                                                                                        // Set whether or not parsing worked, so an
                                                                                        // unparsable join date leaves the text blank.
                                                                                        joinDateView.setText(formattedJoinDate);

                                                                                        // Only a non-null photo name starts a load;
                                                                                        // otherwise the image view keeps its layout default.
                                                                                        if (userdetails.getPhoto() != null) {
                                                                                            Locale locale = Locale.ENGLISH;
                                                                                            // The path is the user id, a slash, then the photo
                                                                                            // name; for example, id 42 with photo a.jpg gives
                                                                                            // 42/a.jpg after the profile-image base path.
                                                                                            String image = (userdetails.getId() + "/" + userdetails.getPhoto());
                                                                                            String host = "https://portal.example/content/images/profile/" + image;
                                                                                            Context context = requireContext();
                                                                                            // Glide shows the round app icon while loading and
                                                                                            // also if loading fails.
                                                                                            Glide.with(context)
                                                                                                    .load(host)
                                                                                                    .placeholder(R.drawable.app_icon_round)
                                                                                                    .error(R.drawable.app_icon_round) // Placeholder image
                                                                                                    .into(binding.profileImage);
                                                                                        }

                                                                                        // This listener is built from the value 1 only and
                                                                                        // does not receive the fragment.
                                                                                        binding.logoutButton.setOnClickListener(new ControllerClickListener(1));
                                                                                        // Five buttons, and the profile image further down,
                                                                                        // each get a ProfileActionListener with this
                                                                                        // fragment and a distinct value from 0 to 5.
                                                                                        binding.callButton.setOnClickListener(new ProfileActionListener(this,0));
                                                                                        binding.idCardButton.setOnClickListener(new ProfileActionListener(this,1));
                                                                                        binding.changePasswordButton.setOnClickListener(new ProfileActionListener(this,2));
                                                                                        binding.privacyPolicyButton.setOnClickListener(new ProfileActionListener(this,3));
                                                                                        binding.feedbackButton.setOnClickListener(new ProfileActionListener(this,4));

                                                                                        String url = "https://portal.example/api/app/getICard";
                                                                                        // This request carries no user id in the URL and
                                                                                        // passes no dialog; its result goes to
                                                                                        // ProfileResponseCallback with the value 0.
                                                                                        ApiClient.request(0, url, null, null, new ProfileResponseCallback(this, 0));
                                                                                        // The photo tap handler gets value 5 and is attached
                                                                                        // after the card request has started.
                                                                                        binding.profileImage.setOnClickListener(new ProfileActionListener(this,5));

                                                                                        return binding.root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
