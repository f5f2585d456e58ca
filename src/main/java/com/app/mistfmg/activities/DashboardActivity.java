/*
 * Builds the main dashboard once a user is logged in. onCreate checks nineteen views through a
 * nested lookup chain, keeps nine of them in a PlayerViews binding, then calls setUpDashboard.
 * setUpDashboard fills in the user's name and mobile number and wires the click handlers. It ties
 * the bottom bar to the navigation host and starts an app-update check. It also fetches a
 * messaging token, asks for the app version when an auth token exists, and prepares a consent
 * sheet, which it shows only when the terms are not yet accepted. Pressing back closes the whole
 * task affinity.
 */
package com.app.mistfmg.activities;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseActivity;
import app.listeners.ControllerClickListener;
import app.listeners.DashboardActionListener;
import app.listeners.DashboardClickHandler;
import app.listeners.DashboardMenuListener;
import app.listeners.DashboardResponseCallback;
import app.listeners.DownloadStateSubscriber;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import playerui.PlayerViews;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public class DashboardActivity extends BaseActivity {
    /**
     * Used as the action code for both the menu image handler and the logout listener.
     */
    public static final int DEFAULT_POSITION = 0;

    public PlayerViews binding;
    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Holds the ID of the view being checked, so a null lookup ends in an exception naming
        // that view.
        int missingId = 2131361933;
        ImageView profileImage = ViewBindings.findChildViewById(view, R.id.profile_image);
        if (profileImage != null) {
            missingId = 2131361986;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.edit_button) != null) {
                missingId = 2131362006;
                ImageView notificationImage = ViewBindings.findChildViewById(view, R.id.notification_image);
                if (notificationImage != null) {
                    missingId = 2131362047;
                    MaterialTextView mobileText = ViewBindings.findChildViewById(view, R.id.mobile_text);
                    if (mobileText != null) {
                        missingId = 2131362092;
                        if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.menu_list) != null) {
                            missingId = 2131362106;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.change_photo_button) != null) {
                                missingId = 2131362213;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_layout) != null) {
                                    missingId = 2131362215;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.empty_container) != null) {
                                        missingId = 2131362270;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.user_layout) != null) {
                                            missingId = 2131362288;
                                            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.live_class_list) != null) {
                                                missingId = 2131362292;
                                                MaterialTextView logoutText = ViewBindings.findChildViewById(view, R.id.logout_text);
                                                if (logoutText != null) {
                                                    missingId = 2131362328;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.app_logo) != null) {
                                                        missingId = 2131362377;
                                                        // Looked up by the raw ID that missingId also holds,
                                                        // instead of through an R.id constant.
                                                        BottomNavigationView bottomNav = ViewBindings.findChildViewById(view,
                                                                2131362377);
                                                        if (bottomNav != null) {
                                                            missingId = 2131362389;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.app_version_text) != null) {
                                                                missingId = 2131362400;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.empty_text) != null) {
                                                                    missingId = 2131362468;
                                                                    ImageView menuImage = ViewBindings.findChildViewById(view, R.id.menu_image);
                                                                    if (menuImage != null) {
                                                                        missingId = 2131362646;
                                                                        MaterialTextView titleText = ViewBindings.findChildViewById(view,
                                                                                2131362646);
                                                                        if (titleText != null) {
                                                                            missingId = 2131362688;
                                                                            if ((CircleImageView) ViewBindings.findChildViewById(view, R.id.user_photo) != null) {
                                                                                missingId = 2131362690;
                                                                                MaterialTextView firstNameText = ViewBindings.findChildViewById(view,
                                                                                        2131362690);
                                                                                if (firstNameText != null) {
                                                                                    missingId = 2131362712;
                                                                                    if ((CircleImageView) ViewBindings.findChildViewById(view, R.id.id_card_image) != null) {
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // Only views that setUpDashboard touches are kept;
                                                                                        // the rest were checked for presence only.
                                                                                        binding = new PlayerViews(root, profileImage,
                                                                                                notificationImage, mobileText, logoutText,
                                                                                                bottomNav, menuImage, titleText, firstNameText);
                                                                                        setContentView(root);
                                                                                        // Must follow setContentView, because setUpDashboard
                                                                                        // looks up nav_host_fragment in the activity's
                                                                                        // content and reads the binding.
                                                                                        setUpDashboard();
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Reached only when a lookup returned null; the message gives the resource name of
        // missingId.
        throw new NullPointerException(message);
    }

    private void setUpDashboard() {
        // Assumes a logged-in user: the result is used without a null check, so a null value
        // throws when the name is set.
        LoggedData loggedData = AppController.getInstance().prefsManager.getLoggedUser();
        ((MaterialTextView) binding.firstNameText).setText(loggedData.getFirstname());
        ((MaterialTextView) binding.mobileText).setText(loggedData.getMobile());

        ((ImageView) binding.menuImage).setOnClickListener(new DashboardClickHandler(this, DEFAULT_POSITION));
        ((ImageView) binding.profileImage).setOnClickListener(new DashboardClickHandler(this, 3));
        ((ImageView) binding.notificationImage).setOnClickListener(new DashboardClickHandler(this, 2));

        ((MaterialTextView) binding.logoutText).setOnClickListener(new ControllerClickListener(DEFAULT_POSITION));

        // The click codes for DashboardClickHandler are 0 for the menu image, 3 for the profile
        // image and 2 for notifications, and the consent sheet below uses 4 and 1.
        View navHostFragment;
        // API 28 and up use ActivityCompat.requireViewById. Older versions use findViewById and
        // turn a null result into IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostFragment = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
        } else {
            navHostFragment = this.findViewById(R.id.nav_host_fragment);
            if (navHostFragment == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Walks up the view hierarchy looking for the first attached NavController
        NavController navController_ = Navigation.findNavController(navHostFragment);
        // Stored in a field so that code outside this method can reach the same controller.
        this.navController = navController_;
        BottomNavigationView navBar = (BottomNavigationView) binding.bottomNav;
        // The bottom navigation keeps one item-selected listener. The DashboardMenuListener set
        // after this replaces this one; the controller keeps the bar in step with the destination.
        NavigationUI.setupWithNavController(navBar, navController_);
        ((BottomNavigationView) binding.bottomNav).setOnItemSelectedListener(new DashboardMenuListener(DashboardActivity.this));

        // getAppUpdateInfo returns a Task at once; the update details arrive later through the
        // listener added below.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task task = appUpdateManager.getAppUpdateInfo();

        // Built with 2, this activity and the same update manager, so it can act on the returned
        // update info.
        DownloadStateSubscriber updateListener = new DownloadStateSubscriber(2, DashboardActivity.this, appUpdateManager);
        // Reused for the token listener below, so both success callbacks run on the main thread.
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        // The update listener is called on mainExecutor once the task has succeeded.
        task.addOnSuccessListener(mainExecutor, updateListener);

        // Firebase
        if (AppController.getInstance().prefsManager.getLoggedUser() != null) {
            // Any exception while getting the messaging instance or its token is swallowed, so the
            // dashboard carries on without a token.
            try {
                FirebaseMessaging firebaseMessaging;
                // Getting the instance is done while holding the FirebaseMessaging class lock.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }

                Task tokenTask = firebaseMessaging.getToken();

                // A second DashboardMenuListener, separate from the bottom bar's, receives the
                // token when the task succeeds.
                DashboardMenuListener listener = new DashboardMenuListener(DashboardActivity.this);
                tokenTask.addOnSuccessListener(mainExecutor, listener);
            } catch (Exception e) {

            }
        }

        String token = AppController.getInstance().prefsManager.getAuthToken();

        // The null check comes before isEmpty, so a missing token never causes a call on null; the
        // version is requested only when logged in with a non-empty token.
        if (AppController.getInstance().prefsManager.isLoggedIn() && token != null && !token.isEmpty()) {
            // URL
            String url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getAppVersion?platform=A");
            // The response goes to DashboardResponseCallback with code 0.
            network.ApiClient.request(0, url, null, null, new DashboardResponseCallback(DashboardActivity.this, 0));
        }

        // The consent sheet is built on every call, but it is shown only when the terms are not
        // accepted.
        BottomSheetDialog bottomSheet_userConsent = new BottomSheetDialog(DashboardActivity.this);
        bottomSheet_userConsent.setContentView(R.layout.bottom_sheet_custom);

        // requireNonNull throws when the sheet has no window, and the next line reuses that same
        // window.
        Objects.requireNonNull(bottomSheet_userConsent.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        bottomSheet_userConsent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // With both of these off, neither back nor an outside touch closes the sheet, so it ends
        // only through its buttons or their handlers.
        bottomSheet_userConsent.setCancelable(false);
        bottomSheet_userConsent.setCanceledOnTouchOutside(false);

        // These IDs are looked up in the sheet's own content; if the layout lacked one, the null
        // result would throw at setOnClickListener.
        Button btn_acceptConsent = (Button) bottomSheet_userConsent.findViewById(R.id.btn_acceptConsent);
        Button btn_cancelConsent = (Button) bottomSheet_userConsent.findViewById(R.id.btn_cancelConsent);
        MaterialTextView showMoreText = (MaterialTextView) bottomSheet_userConsent.findViewById(R.id.showMoreText);

        showMoreText.setOnClickListener(new DashboardClickHandler(DashboardActivity.this, 4));

        btn_cancelConsent.setOnClickListener(new DashboardClickHandler(DashboardActivity.this, 1));
        // The accept listener is given the sheet and the user data, so it can act on both.
        btn_acceptConsent.setOnClickListener(new DashboardActionListener(DashboardActivity.this, bottomSheet_userConsent, loggedData, 0));

        if (!loggedData.isTermConditionAccepted()) {
            // open dialog
            bottomSheet_userConsent.show();
        }

        // The notification permission is requested only from API 33, on each call, with request
        // code 1.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.POST_NOTIFICATIONS"},
                    1);

        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in its affinity, so back
        // leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }
}
