/*
 * Builds the forgot-password screen. It inflates the layout, checks that every expected child view
 * exists, keeps the back button, submit button and email field in a MultiHolder, and attaches
 * click listeners. The lookups form a chain of nested null checks, so the first missing view ends
 * the chain and the method throws with that view's resource name, with nothing shown. Both buttons
 * use ForgotPasswordClickListener and are told apart by the integer 0 or 1 passed to it.
 */
package com.app.mistfmg.activities;

import com.app.mistfmg.R;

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

    /**
     * Set only when every lookup succeeds; if onCreate throws it stays null. The listeners are
     * attached through it.
     */
    public MultiHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView below attaches it.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131361959;
        // Before each lookup, missingId is set to the id being checked, so at the throw it names
        // exactly the view whose lookup returned null. Moving a lookup without its assignment
        // would report the wrong view.
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = 2131362005;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, R.id.submit_button);
            if (submitButton != null) {
                missingId = 2131362050;
                // This layout and the text views below are only checked for presence and are not
                // kept, but removing any of them from the layout still fails startup.
                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout) != null) {
                    missingId = 2131362107;
                    TextInputEditText emailInput = ViewBindings.findChildViewById(view, R.id.email_input);
                    if (emailInput != null) {
                        missingId = 2131362278;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.form_layout) != null) {
                            missingId = 2131362611;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.forgot_heading) != null) {
                                missingId = 2131362612;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.forgot_message) != null) {
                                    missingId = 2131362649;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.screen_title) != null) {
                                        missingId = 2131362650;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.header_action) != null) {
                                            missingId = 2131362656;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.header_layout) != null) {
                                                // The cast requires the layout's root element to be
                                                // a NestedScrollView; any other root throws
                                                // ClassCastException here.
                                                NestedScrollView root = (NestedScrollView) view;
                                                binding = new MultiHolder(root, backButton, submitButton, emailInput, 17);
                                                setContentView(root);
                                                ((ImageView) binding.backButton).setOnClickListener(new ForgotPasswordClickListener(this, 0));
                                                ((MaterialButton) binding.submitButton).setOnClickListener(new ForgotPasswordClickListener(this, 1));
                                                // Returning here skips the throw, so the throw is
                                                // reached only when some lookup in the chain
                                                // returned null.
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
        // getResourceName turns the stored numeric id into its package:type/name text, so the
        // message names the view readably.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
