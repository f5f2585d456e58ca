package com.app.mistfmg.activities;

import shared.MultiHolder;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseActivity;
import app.listeners.ForgotPasswordClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ForgotPasswordActivity extends BaseActivity {

    public MultiHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131361959;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361959);
        if (backButton != null) {
            missingId = 2131362005;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362005);
            if (submitButton != null) {
                missingId = 2131362050;
                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362050) != null) {
                    missingId = 2131362107;
                    TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362107);
                    if (emailInput != null) {
                        missingId = 2131362278;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362278) != null) {
                            missingId = 2131362611;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362611) != null) {
                                missingId = 2131362612;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362612) != null) {
                                    missingId = 2131362649;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362649) != null) {
                                        missingId = 2131362650;
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                                            missingId = 2131362656;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362656) != null) {
                                                NestedScrollView root = (NestedScrollView) view;
                                                binding = new MultiHolder(root, backButton, submitButton, emailInput, 17);
                                                setContentView(root);
                                                ((ImageView) binding.backButton).setOnClickListener(new ForgotPasswordClickListener(this, 0));
                                                ((MaterialButton) binding.submitButton).setOnClickListener(new ForgotPasswordClickListener(this, 1));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
