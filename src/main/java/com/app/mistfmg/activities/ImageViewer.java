/*
 * Shows a single drawable in a zoomable image view with a close button. onCreate binds the two
 * views into a MultiKindHolder, wires the close button to ClickHandler case 2, and shows whatever
 * drawable the AppController singleton holds when the activity is created. A missing view makes it
 * throw with that view's resource name.
 */
package com.app.mistfmg.activities;

import app.holder.MultiKindHolder;
import app.listeners.ClickHandler;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.github.metagalactic.views.ScalableImageView;
import com.google.android.material.button.MaterialButton;

public final class ImageViewer extends AppCompatActivity {
   public static final int INITIAL_VALUE = 0;
   public MultiKindHolder binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(2131558436, null, false);
      // Bind the layout's views; fail with the id of the first one missing.
      int missingId = 2131362019;
      MaterialButton closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
      if (closeButton != null) {
         missingId = 2131362241;
         ScalableImageView imageView = ViewBindings.findChildViewById(view, R.id.scalable_image);
         if (imageView != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            // primary holds the close button and secondary the image view, in the order of the
            // constructor arguments; the lines below cast them back to those types.
            this.binding = new MultiKindHolder(root, closeButton, imageView, 18);
            this.setContentView(root);
            MultiKindHolder binding = this.binding;
            // binding was assigned just above, so this check and the one below always pass.
            if (binding != null) {
               ((MaterialButton) binding.primary).setOnClickListener(new ClickHandler(this, 2));
            }

            binding = this.binding;
            if (binding != null) {
               ((ScalableImageView) binding.secondary).setImageDrawable(AppController.getInstance().drawable);
            }

            return;
         }
      }
      // missingId still holds the id of the lookup that returned null, either the close button or
      // the image view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
