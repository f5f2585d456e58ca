package runnables;

import android.app.Activity;
import android.content.Intent;

import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.controller.AppController;

import app.timer.CountdownTimerBase;

/**
 * A step run later on the main thread. Kind 2: the splash opens the dashboard when someone is
 * logged in, else the login screen. Kinds 5 and 6: the players' timer starts.
 */
public final class DelayedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                Activity splash = (Activity) target;
                Class<?> next = AppController.getInstance().prefsManager.isLoggedIn() ? DashboardActivity.class : LoginActivity.class;
                splash.startActivity(new Intent(splash, next));
                splash.finish();
                return;
            default:
                ((CountdownTimerBase) target).start();
        }
    }
}
