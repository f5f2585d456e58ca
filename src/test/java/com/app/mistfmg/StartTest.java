/*
 * Checks where the splash screen leads on start: the login screen with nobody logged in, the
 * dashboard after a login, and the login screen when offline. The next helper advances the main
 * looper 1500 ms and returns the activity the splash started, so a test can first see that nothing
 * starts before the delay. The offline case also expects the "No Internet Connection" toast both
 * at start and again on a connectivity broadcast.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.SplashActivity;
import com.app.mistfmg.controller.AppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J1: the start, from the launcher activity. */
public class StartTest extends AppTestBase {

    private Intent next(SplashActivity splash) {
        // Only main-looper time advances; getNextStartedActivity takes the intent off the queue,
        // so a second call returns null unless another start happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startOpensLoginWhenNobodyIsLoggedIn() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Right after setup nothing has started yet: the hand-off waits for the looper, not for
        // onCreate.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        // the Play Integrity warm-up was refused: no verdict is stored
        assertNull(AppController.getInstance().prefsManager.getString("user_licenced"));
    }

    @Test
    public void startOpensDashboardWhenSomeoneIsLoggedIn() {
        login("asha@student.example", "Asha@123");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(DashboardActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void offlineStartAndConnectivityLossShowNoInternet() {
        Context app = AppController.getInstance();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees itself offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts makes the next check prove that the broadcast showed a new
        // toast, not the one left over from start.
        ShadowToast.reset();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the queued broadcast delivery so the receiver reacts before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Being offline does not stop the delayed hand-off to the login screen.
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
