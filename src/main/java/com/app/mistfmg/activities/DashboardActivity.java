package com.app.mistfmg.activities;

import A5.DownloadStateSubscriber;

import E4.l_2;

import K3.j1_2;

import L4.b_2;

import N0.BaseActivity;
import N0.ControllerClickListener;
import N0.DashboardActionListener;
import N0.DashboardClickHandler;
import N0.DashboardMenuListener;
import N0.DashboardResponseCallback;

import O3.o_2;

import R6.g_2;
import R6.k_2;

import W4.PlayerViews;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.R;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.login.LoggedData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import g2.J;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

import s0.x_2;

import u4.f_2;

/**
 * The main screen after login. Pressing back closes the whole task rather than returning to
 * earlier screens.
 */
public class DashboardActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    public PlayerViews binding;
    public x_2 navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558433, null, false);
        // missingId tracks the id being looked up, so the exception at the end names the first
        // view that is absent.
        int missingId = 2131361933;
        ImageView profileImage = (ImageView) b_2.f(view, 2131361933);
        if (profileImage != null) {
            missingId = 2131361986;
            if ((ImageView) b_2.f(view, 2131361986) != null) {
                missingId = 2131362006;
                ImageView notificationImage = (ImageView) b_2.f(view, 2131362006);
                if (notificationImage != null) {
                    missingId = 2131362047;
                    MaterialTextView mobileText = (MaterialTextView) b_2.f(view, 2131362047);
                    if (mobileText != null) {
                        missingId = 2131362092;
                        if ((RecyclerView) b_2.f(view, 2131362092) != null) {
                            missingId = 2131362106;
                            if ((ImageView) b_2.f(view, 2131362106) != null) {
                                missingId = 2131362213;
                                if ((LinearLayout) b_2.f(view, 2131362213) != null) {
                                    missingId = 2131362215;
                                    if ((RelativeLayout) b_2.f(view, 2131362215) != null) {
                                        missingId = 2131362270;
                                        if ((LinearLayout) b_2.f(view, 2131362270) != null) {
                                            missingId = 2131362288;
                                            if ((RecyclerView) b_2.f(view, 2131362288) != null) {
                                                missingId = 2131362292;
                                                MaterialTextView logoutText = (MaterialTextView) b_2.f(view, 2131362292);
                                                if (logoutText != null) {
                                                    missingId = 2131362328;
                                                    if ((ImageView) b_2.f(view, 2131362328) != null) {
                                                        missingId = 2131362377;
                                                        BottomNavigationView bottomNav = (BottomNavigationView) b_2.f(view,
                                                                2131362377);
                                                        if (bottomNav != null) {
                                                            missingId = 2131362389;
                                                            if ((MaterialTextView) b_2.f(view, 2131362389) != null) {
                                                                missingId = 2131362400;
                                                                if ((MaterialTextView) b_2.f(view, 2131362400) != null) {
                                                                    missingId = 2131362468;
                                                                    ImageView menuImage = (ImageView) b_2.f(view, 2131362468);
                                                                    if (menuImage != null) {
                                                                        missingId = 2131362646;
                                                                        MaterialTextView titleText = (MaterialTextView) b_2.f(view,
                                                                                2131362646);
                                                                        if (titleText != null) {
                                                                            missingId = 2131362688;
                                                                            if ((CircleImageView) b_2.f(view, 2131362688) != null) {
                                                                                missingId = 2131362690;
                                                                                MaterialTextView firstNameText = (MaterialTextView) b_2.f(view,
                                                                                        2131362690);
                                                                                if (firstNameText != null) {
                                                                                    missingId = 2131362712;
                                                                                    if ((CircleImageView) b_2.f(view, 2131362712) != null) {
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // Only the nine views used later are kept. The other
                                                                                        // lookups just confirm the layout contains them.
                                                                                        binding = new PlayerViews(root, profileImage,
                                                                                                notificationImage, mobileText, logoutText,
                                                                                                bottomNav, menuImage, titleText, firstNameText);
                                                                                        setContentView(root);
                                                                                        // This runs after setContentView because it reads
                                                                                        // the binding and looks up nav_host_fragment in the
                                                                                        // activity.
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
        throw new NullPointerException(message);
    }

    private void setUpDashboard() {
        // The stored login supplies the name and mobile shown here and the terms flag that decides
        // whether the consent sheet opens.
        LoggedData loggedData = AppController.getInstance().prefsManager.getLoggedUser();
        ((MaterialTextView) binding.firstNameText).setText(loggedData.getFirstname());
        ((MaterialTextView) binding.mobileText).setText(loggedData.getMobile());

        ((ImageView) binding.menuImage).setOnClickListener(new DashboardClickHandler(this, DEFAULT_POSITION));
        ((ImageView) binding.profileImage).setOnClickListener(new DashboardClickHandler(this, 3));
        ((ImageView) binding.notificationImage).setOnClickListener(new DashboardClickHandler(this, 2));

        ((MaterialTextView) binding.logoutText).setOnClickListener(new ControllerClickListener(DEFAULT_POSITION));

        View navHostFragment;
        // API 28 and up use D.c_2.a. Older versions use findViewById and turn a null result into
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostFragment = (View) D.c_2.a(this, R.id.nav_host_fragment);
        } else {
            navHostFragment = this.findViewById(R.id.nav_host_fragment);
            if (navHostFragment == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Walks up the view hierarchy looking for the first attached NavController
        R6.e_2 nav = g_2.E(navHostFragment, s0.b_2.z);
        s0.b_2 controllerLookup = s0.b_2.A;
        // Only the first controller found is used.
        k_2 sequence = new k_2(nav, controllerLookup, 1);
        R6.c_2 controllers = new R6.c_2(new A6.k_2(sequence, 2));
        x_2 navController_ = (x_2) (!controllers.hasNext() ? null : controllers.next());
        // If no controller is found, the host view has none attached, and setup stops with the id
        // in the message.
        if (navController_ == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }
        this.navController = navController_;
        i4.k_2 navBar = (BottomNavigationView) binding.bottomNav;
        // The bottom navigation keeps one item-selected listener. The DashboardMenuListener set
        // after this block replaces this one.
        navBar.setOnItemSelectedListener(new s4.k_2(navController_, 1));
        // The NavController keeps the destination listener, so the bar is held weakly and the
        // controller never keeps it reachable.
        WeakReference weakReference = new WeakReference<>(navBar);
        v0.a_2 destinationListener = new v0.a_2(weakReference, navController_);
        navController_.p.add(destinationListener);
        A6.b_2 backQueue = navController_.g;
        // When the back stack already has an entry, the bar is synced to the top destination right
        // away. An empty stack skips this.
        if (!backQueue.isEmpty()) {
            destinationListener.a(navController_, ((s0.g_2) backQueue.last()).s);
        }
        ((BottomNavigationView) binding.bottomNav).setOnItemSelectedListener(new DashboardMenuListener(DashboardActivity.this));

        J appUpdateHolder;
        // The shared holder is created lazily, once, under the class lock, and then reused on
        // later calls.
        synchronized (u4.b_2.class) {
            if (u4.b_2.a == null) {
                Context context = this.getApplicationContext();
                // The activity is the fallback when no application context is available.
                if (context == null) {
                    context = this;
                }

                j1_2 contextHolder = new j1_2(context, 7);
                u4.b_2.a = new J(contextHolder);
            }

            appUpdateHolder = u4.b_2.a;
        }

        f_2 appUpdateManager = (f_2) ((v4.c_2) appUpdateHolder.s).b();
        String packageName = appUpdateManager.b.getPackageName();
        l_2 logger = u4.i.e;
        u4.i updateService = appUpdateManager.a;
        v4.l_2 serviceConnection = updateService.a;
        o_2 task;
        // Without a service connection, the task fails at once with error code -9 and no request
        // is posted.
        if (serviceConnection == null) {
            Object[] objArr = {-9};
            // Level 6 is Log.ERROR, so the message is written only when the PlayCore tag allows
            // errors.
            if (Log.isLoggable("PlayCore", 6)) {
                l_2.e(logger.s, "onError(%d)", objArr);
            }
            task = android.support.v4.media.session.b_2.x(new o3.i(-9));
        } else {
            logger.d("requestUpdateInfo(%s)", packageName);
            O3.h_2 taskCompletionSource = new O3.h_2();
            u4.g_2 updateRequest = new u4.g_2(updateService, taskCompletionSource, packageName, taskCompletionSource);
            u4.g_2 postedRequest = new u4.g_2(serviceConnection, taskCompletionSource, taskCompletionSource, updateRequest);
            // The request runs on the connection's handler. Its result arrives through
            // taskCompletionSource.
            serviceConnection.a().post(postedRequest);
            task = taskCompletionSource.a;
        }

        DownloadStateSubscriber updateListener = new DownloadStateSubscriber(2, DashboardActivity.this, appUpdateManager);
        K0.f_2 mainExecutor = O3.i.a;
        // The update listener is called on mainExecutor once the task completes, whether it
        // succeeded or failed.
        task.d(mainExecutor, updateListener);

        // Firebase
        if (AppController.getInstance().prefsManager.getLoggedUser() != null) {
            // Any exception while requesting the token is ignored, so the rest of the setup still
            // runs.
            try {
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(L4.g_2.c());
                }

                O3.h_2 tokenSource = new O3.h_2();
                y5.k_2 tokenRequest = new y5.k_2(firebaseMessaging, tokenSource, 0);
                // The token is fetched on FirebaseMessaging's own executor. The listener below
                // receives it on the main executor.
                firebaseMessaging.f.execute(tokenRequest);
                o_2 task1 = tokenSource.a;

                DashboardMenuListener listener = new DashboardMenuListener(DashboardActivity.this);
                task1.d(mainExecutor, listener);
            } catch (Exception e) {

            }
        }

        String token = AppController.getInstance().prefsManager.getAuthToken();

        // The version check runs only when the user is logged in and has a non-empty token.
        if (AppController.getInstance().prefsManager.isLoggedIn() && token != null && !token.isEmpty()) {
            // URL
            String url = String.format(Locale.ENGLISH, "https://portal.example/api/app/getAppVersion?platform=A");
            a.ApiClient.request(0, url, null, null, new DashboardResponseCallback(DashboardActivity.this, 0));
        }

        W3.i bottomSheet_userConsent = new W3.i(DashboardActivity.this);
        bottomSheet_userConsent.setContentView(R.layout.bottom_sheet_custom);

        // requireNonNull throws if the sheet has no window. The next line relies on this check.
        Objects.requireNonNull(bottomSheet_userConsent.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        bottomSheet_userConsent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The user must answer with a button. Back and outside touches do not dismiss the sheet.
        bottomSheet_userConsent.setCancelable(false);
        bottomSheet_userConsent.setCanceledOnTouchOutside(false);

        // bottom_sheet_custom must contain these three ids. The results are used without null
        // checks.
        Button btn_acceptConsent = (Button) bottomSheet_userConsent.findViewById(R.id.btn_acceptConsent);
        Button btn_cancelConsent = (Button) bottomSheet_userConsent.findViewById(R.id.btn_cancelConsent);
        MaterialTextView showMoreText = (MaterialTextView) bottomSheet_userConsent.findViewById(R.id.showMoreText);

        showMoreText.setOnClickListener(new DashboardClickHandler(DashboardActivity.this, 4));

        btn_cancelConsent.setOnClickListener(new DashboardClickHandler(DashboardActivity.this, 1));
        btn_acceptConsent.setOnClickListener(new DashboardActionListener(DashboardActivity.this, bottomSheet_userConsent, loggedData, 0));

        // The sheet is built on every launch but shown only when the terms are not yet accepted.
        if (!loggedData.isTermConditionAccepted()) {
            // open dialog
            bottomSheet_userConsent.show();
        }

        // POST_NOTIFICATIONS is a runtime permission from API 33. Request code 1 identifies the
        // result.
        if (Build.VERSION.SDK_INT >= 33) {
            D.e_2.d(
                    this,
                    new String[]{"android.permission.POST_NOTIFICATIONS"},
                    1);

        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes this activity and every activity below it in the task, so back leaves the app.
        finishAffinity();
    }
}
