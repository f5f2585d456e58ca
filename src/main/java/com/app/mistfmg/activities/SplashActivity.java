/*
 * Shows the splash layout, after first checking that its logo image and title text exist and
 * raising an exception that names the first missing one. It warns with a short toast when the
 * AppController reports no network connection. After 1500 ms it runs a DelayedRunnable built with
 * this activity and the code 2.
 */
package com.app.mistfmg.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import runnables.DelayedRunnable;

import androidx.viewbinding.ViewBindings;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each required child is looked up in turn; the first missing id is reported
        int missingId = 2131362232;
        // Only presence is checked; neither view is kept, since nothing here changes them.
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.logo_image) != null) {
            missingId = 2131362462;
            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.splash_title) != null) {
                setContentView((ConstraintLayout) root);
                AppController controller = AppController.getInstance();
                if (!controller.isNetworkConnected()) {
                    // The toast uses the app-level controller as its context, and the splash goes
                    // on anyway, so the delayed step still runs offline.
                    Toast.makeText(controller, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // The Handler is created in onCreate, so it is bound to the main looper and the
                // runnable runs on the main thread about 1.5 seconds later.
                new Handler().postDelayed(new DelayedRunnable(this, 2), 1500);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
