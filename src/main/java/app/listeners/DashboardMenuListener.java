/*
 * Serves the dashboard in two roles. It switches the bottom navigation between four destinations,
 * and it receives a token from a Play services task and uploads it when it has changed. Both paths
 * reach the screen only through the activity passed in. The token path also reads the stored token
 * and the logged-in user through the AppController preference holder.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.MenuItem;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.controller.AppController;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textview.MaterialTextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.holder.MultiKindHolder;
import network.ApiClient;
import notification.TokenUploadCallback;

/**
 * Handles menu item selections in onNavigationItemSelected and a token result in onSuccess for
 * the dashboard.
 */
public final class DashboardMenuListener implements OnSuccessListener, NavigationBarView.OnItemSelectedListener {
    public final DashboardActivity activity;

    public DashboardMenuListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DashboardActivity dashboardActivity = this.activity;
        dashboardActivity.getClass();
        // Each known item id sets the toolbar title and navigates to its destination. An unknown
        // id changes nothing but still returns true, which tells the navigation bar to show the
        // item as selected.
        if (item.getItemId() == 2131362387) {
            ((MaterialTextView) dashboardActivity.binding.toolbarTitle).setText(2132017189);
            dashboardActivity.navController.navigate(R.id.navigation_home, null);
        } else if (item.getItemId() == 2131362385) {
            ((MaterialTextView) dashboardActivity.binding.toolbarTitle).setText(2132017604);
            dashboardActivity.navController.navigate(R.id.navigation_batch, null);
        } else if (item.getItemId() == 2131362378) {
            ((MaterialTextView) dashboardActivity.binding.toolbarTitle).setText(2132017620);
            dashboardActivity.navController.navigate(R.id.navigation_backup, null);
        } else if (item.getItemId() == 2131362388) {
            ((MaterialTextView) dashboardActivity.binding.toolbarTitle).setText(2132017575);
            dashboardActivity.navController.navigate(R.id.navigation_qbank, null);
        }
        return true;
    }

    @Override
    public void onSuccess(Object result) {
        String token = (String) result;
        this.activity.getClass();
        MultiKindHolder multiKindHolder = AppController.getInstance().prefsManager;
        String savedToken = null;
        // A stored token counts only if the key exists and its value is non-null and non-empty;
        // otherwise savedToken stays null and the new token is uploaded. For example, stored x
        // with result x sends nothing, while result y sends y.
        if (((SharedPreferences) multiKindHolder.primary).contains("notification_token") && multiKindHolder.getString("notification_token") != null && !multiKindHolder.getString("notification_token").isEmpty()) {
            savedToken = multiKindHolder.getString("notification_token");
        }
        // Only upload the token when it differs from the stored one
        if (savedToken == null || !savedToken.equals(token)) {
            JSONObject body = new JSONObject();
            try {
                // The body names the logged-in profile, the new token, platform A and the device
                // info built by AppController.
                body.put("profileid", AppController.getInstance().prefsManager.getLoggedUser().getId());
                body.put("tokenkey", token);
                body.put("platform", "A");
                body.put("deviceinfo", AppController.getInstance().buildDeviceInfo());
            } catch (JSONException e) {
            }
            // TokenUploadCallback receives the token itself. This request is sent without showing
            // a progress dialog.
            ApiClient.request(1, "https://portal.example/api/app/postNotificationToken", body, null, new TokenUploadCallback(token, 1));
        }
    }
}
