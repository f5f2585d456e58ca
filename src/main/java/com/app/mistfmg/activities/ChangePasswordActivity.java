/*
 * Builds the change-password screen and routes its two buttons to click handlers. Twelve views are
 * looked up in a nested chain. missingId records the view being checked, so a null lookup ends in
 * a NullPointerException naming that view. Only the back button, the submit button and the three
 * password inputs are kept in the binding, along with the root ScrollView. Both buttons get a
 * ChangePasswordClickHandler, told apart by the code passed: 0 for back and 1 for submit. The
 * progress dialog and controller are stored in fields, but this class does not use them itself.
 */
package com.app.mistfmg.activities;

import bindings.ActivityLayoutBinding;

import androidx.viewbinding.ViewBindings;

import app.listeners.ChangePasswordClickHandler;

import dialogs.ProgressDialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

public class ChangePasswordActivity extends AppCompatActivity {
    /**
     * Action code given to the back button's handler; the submit button's handler gets 1 instead.
     */
    public static final int DEFAULT_POSITION = 0;

    public ActivityLayoutBinding binding;

    /**
     * Both fields stay null until onCreate has passed every view check, so code reading them must
     * run after setup has finished.
     */
    public ProgressDialog progressDialog;
    public AppController appController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Updated before each lookup so that the exception at the end names the first view that is
        // missing.
        int missingId = 2131361959;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = 2131362005;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, R.id.submit_button);
            if (submitButton != null) {
                missingId = 2131362024;
                // Layouts, the form container and the header views are only checked for presence
                // and are not passed into the binding.
                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.confirm_password_layout) != null) {
                    missingId = 2131362025;
                    TextInputEditText confirmPasswordText = ViewBindings.findChildViewById(view, R.id.confirm_password_input);
                    if (confirmPasswordText != null) {
                        missingId = 2131362049;
                        TextInputEditText currentPasswordText = ViewBindings.findChildViewById(view, R.id.current_password_input);
                        if (currentPasswordText != null) {
                            missingId = 2131362050;
                            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout) != null) {
                                missingId = 2131362278;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.form_layout) != null) {
                                    missingId = 2131362393;
                                    TextInputEditText newPasswordText = ViewBindings.findChildViewById(view, R.id.new_password_input);
                                    if (newPasswordText != null) {
                                        missingId = 2131362394;
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.new_password_layout) != null) {
                                            missingId = 2131362649;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.screen_title) != null) {
                                                missingId = 2131362650;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.header_action) != null) {
                                                    missingId = 2131362656;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.header_layout) != null) {
                                                        // The cast requires the layout root to be a
                                                        // ScrollView; a different root type throws
                                                        // ClassCastException.
                                                        ScrollView root = (ScrollView) view;
                                                        binding = new ActivityLayoutBinding(root, backButton, submitButton,
                                                                confirmPasswordText, currentPasswordText, newPasswordText, 7);
                                                        setContentView(root);

                                                        progressDialog = new ProgressDialog(ChangePasswordActivity.this);
                                                        // Obtained through getInstance instead of being
                                                        // constructed here.
                                                        appController = AppController.getInstance();

                                                        ((ImageView) binding.backButton).setOnClickListener(new ChangePasswordClickHandler(this, DEFAULT_POSITION));
                                                        ((MaterialButton) binding.submitButton).setOnClickListener(new ChangePasswordClickHandler(this, 1));
                                                        // Returning skips the throw below, so the exception
                                                        // is reached only when a lookup returned null.
                                                        return;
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
        // The message carries the resource name of the view whose lookup failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
