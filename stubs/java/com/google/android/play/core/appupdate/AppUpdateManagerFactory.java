package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for the Play in-app update service's factory: no store is reachable here, so the
 * manager it makes always reports that no update is available.
 */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
