package com.app.mistfmg.controller;

import A4.B_2;

import network.RequestQueueHolder;

import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import app.holder.MultiKindHolder;

import W4.h_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import app.integrity.NetworkReceiver;
import app.integrity.IntegrityRequester;
import app.integrity.IntegrityTokenListener;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.model.assessment.QBankQuestionsModel;

import g2.J;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import y4.c_2;

/**
 * Application singleton that holds app-wide services, tracks the activity in front and gathers
 * device facts into JSON. onCreate stores the instance, builds the request queue and preference
 * holder, registers a connectivity receiver and itself as lifecycle callback, then starts an
 * integrity token request when no "user_licenced" value is stored. The lifecycle callbacks keep
 * currentActivity and resumed current and mark every window secure. redirectToLogin combines
 * currentActivity, the request queue and the preferences to end a session, and buildDeviceInfo
 * reads the stored "user_licenced" string into its payload.
 */
public class AppController extends Application implements Application.ActivityLifecycleCallbacks, DisplayManager.DisplayListener {
    /**
     * Set only in onActivityResumed, so it stays null until the first activity resumes and may
     * later point to an activity that has since paused.
     */
    public Activity currentActivity;
    public static AppController instance;
    public NetworkReceiver connectivityReceiver;
    public Drawable drawable;
    public MultiKindHolder prefsManager;
    public RequestQueueHolder requestQueue;
    public QBankQuestionsModel qBankModel;
    /**
     * True between onActivityResumed and the next onActivityPaused.
     */
    public Boolean resumed = false;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    public static boolean isEmulator() {
        // && binds tighter than ||, so BRAND and DEVICE must both start with "generic" together,
        // while any one of the other checks alone is enough; e.g. a MODEL of "Android SDK built
        // for x86" returns true whatever the brand is.
        return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator") || h_2.g();
    }

    public final void initBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        initBaseContext(base);
        MultiDex.install(this);
    }

    public final void redirectToLogin() {
        try {
            // Does nothing when login is already in front; if no activity has resumed yet,
            // currentActivity is null and the resulting exception is swallowed below, so the call
            // has no effect.
            if (currentActivity.getClass() != LoginActivity.class) {
                // cancel every pending request before leaving the session
                requestQueue.queue.cancelAll(request -> true);
                Intent intent = new Intent(currentActivity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                currentActivity.startActivity(intent);
                // Session data is cleared after the login screen is launched but before
                // finishAffinity closes the old activity and those below it in the task.
                prefsManager.clearSession();
                currentActivity.finishAffinity();
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    public final JSONObject buildDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            // Reads a Global key through Settings.Secure with a default of 0, so an unset value
            // reports developer mode as off and any nonzero value as on.
            boolean adbStatus = Settings.Secure.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            json.put("isDevMode", adbStatus);
            json.put("isEmulator", isEmulator());
            json.put("UniqueId", device.DeviceIdentity.uniqueId.trim());
            json.put("MANUFACTURER", Build.MANUFACTURER);
            json.put("MODEL", Build.MODEL);
            json.put("HARDWARE", Build.HARDWARE);
            json.put("BRAND", Build.BRAND);
            json.put("SDK_VERSION", Build.VERSION.SDK_INT);
            // Masks out the size bits of screenLayout; LARGE and XLARGE screens count as tablets,
            // SMALL and NORMAL do not.
            json.put("isTablet", (getApplicationContext().getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            json.put("AppVersion", "4.2");
            // An empty string means no stored result, and then PlayIntegrity is sent as an empty
            // object.
            String playIntegrity = ((SharedPreferences) prefsManager.primary).getString("user_licenced", "");
            JSONObject jo = new JSONObject();
            try {
                if (!playIntegrity.isEmpty()) {
                    jo = new JSONObject(playIntegrity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            json.put("PlayIntegrity", jo);
            json.toString();
            return json;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Applied to each activity as it is created, which keeps its window content out of
        // screenshots and off non-secure displays.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        resumed = false;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        resumed = true;
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so getInstance already works for any code reached from the later steps.
        instance = this;
        requestQueue = new RequestQueueHolder(this);
        // Must exist before buildDeviceInfo runs, because that method reads its primary
        // preferences.
        prefsManager = new MultiKindHolder(this);
        connectivityReceiver = new NetworkReceiver();
        this.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        this.registerActivityLifecycleCallbacks(this);
        FirebaseApp.initializeApp(getApplicationContext());
        // The result is discarded; building the payload here has no effect beyond the reads it
        // performs.
        buildDeviceInfo().toString();
        // Runs only while no "user_licenced" value is stored, so each start repeats the request
        // until something writes that value.
        if (((SharedPreferences) prefsManager.primary).getString("user_licenced", "").isEmpty()) {
            // warm up a Play Integrity token and hand the result to the requester
            Context applicationContext = getApplicationContext();
            IntegrityRequester requester = new IntegrityRequester(applicationContext);
            J component;
            // The shared component is created at most once, under a class lock, so concurrent
            // callers reuse the same instance.
            synchronized (y4.b_2.class) {
                if (y4.b_2.a == null) {
                    Context appContext = applicationContext.getApplicationContext();
                    // Falls back to the given context when getApplicationContext returns null.
                    Context context = appContext != null ? appContext : applicationContext;
                    y4.b_2.a = new J(context, 29);
                }
                component = y4.b_2.a;
            }
            c_2 integrityManager = (c_2) ((A4.n_2) component.s).g();
            // 2 | 1 is 3, so the check below passes and the exception is not thrown.
            byte setFields = (byte) ((byte) 2 | 1);
            if (setFields != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFields & 1) == 0) {
                    builder.append(" cloudProjectNumber");
                }
                if ((setFields & 2) == 0) {
                    builder.append(" webViewRequestMode");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            y4.m_2 request = new y4.m_2();
            // Single argument for the format string logged on the next lines.
            Object[] args = {919946258507L};
            y4.h_2 service = integrityManager.a;
            service.a.b("warmUpIntegrityToken(%s)", args);
            TaskCompletionSource<Object> completionSource = new TaskCompletionSource<>();
            y4.d_2 warmUpCall = new y4.d_2(service, completionSource, completionSource);
            A4.d_2 connection = service.e;
            B_2 postedCall = new B_2(connection, completionSource, completionSource, warmUpCall);
            // Nothing here blocks; the outcome arrives later through completionSource's task.
            connection.a().post(postedCall);
            J continuation = new J(integrityManager, request);
            // The continuation runs only after the first task succeeds; a failure of that task
            // skips it and goes to the failure listener.
            Task<Object> task = completionSource.getTask().onSuccessTask(continuation);
            IntegrityTokenListener successListener = new IntegrityTokenListener(requester, 0);
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            // Both listeners run on the main thread; the same listener class learns success or
            // failure from its second argument, 0 or 1.
            task.addOnSuccessListener(mainExecutor, successListener);
            task.addOnFailureListener(mainExecutor, new IntegrityTokenListener(requester, 1));
        }
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {

    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored so the lifecycle callbacks are still removed.
            this.unregisterReceiver(this.connectivityReceiver);
        } catch (IllegalArgumentException ignore) {
        }
        unregisterActivityLifecycleCallbacks(this);
    }
}
