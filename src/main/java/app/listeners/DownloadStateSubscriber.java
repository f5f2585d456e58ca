package app.listeners;

import com.app.mistfmg.activities.DashboardActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Receives the in-app update check (kind 2): when the store has a newer version that may be
 * installed at once, the update flow starts over the dashboard.
 */
public final class DownloadStateSubscriber implements OnSuccessListener<AppUpdateInfo> {
    public static final int UPDATE_REQUEST_CODE = 2;
    public final int kind;
    public final DashboardActivity activity;
    public final AppUpdateManager appUpdateManager;

    public DownloadStateSubscriber(int kind, DashboardActivity activity, AppUpdateManager appUpdateManager) {
        this.kind = kind;
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE);
        }
    }
}
