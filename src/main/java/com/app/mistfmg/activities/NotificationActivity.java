/*
 * Shows the notifications screen. onCreate checks that the back icon, empty-state container and
 * text, notification list and title all exist, but keeps only the root and the back icon in a
 * TaggedHolder, then wires the icon to ClickHandler case 4. This class gives the list no adapter
 * and does not change the empty state.
 */
package com.app.mistfmg.activities;

import com.app.mistfmg.R;

import androidx.viewbinding.ViewBindings;

import app.listeners.ClickHandler;
import app.media2.TaggedHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity {
    
    public TaggedHolder binding;
    public static final int INITIAL_VALUE = 0;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(2131558440, null, false);
        // Bind the layout's views; fail with the id of the first one missing.
        int missingId = 2131361960;
        // This looks up back_icon, not the back_button id used by the other screens, so the layout
        // must define that id.
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131362215;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.empty_container) != null) {
                missingId = 2131362400;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.empty_text) != null) {
                    missingId = 2131362405;
                    if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.notification_list) != null) {
                        missingId = 2131362646;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The back icon passed here is read back below as the holder's target
                            // field.
                            binding = new TaggedHolder(root, backButton);
                            setContentView(root);
                            
                            ((ImageView) binding.target).setOnClickListener(new ClickHandler(this, 4));
                            return;
                        }
                    }
                }
            }
        }
        // missingId names the first view whose lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
