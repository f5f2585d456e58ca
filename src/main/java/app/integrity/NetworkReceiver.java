/*
 * Handles broadcasts by checking Wi-Fi and mobile availability through ConnectivityManager. With
 * neither available, it shows a short "No Internet Connection" toast whenever the AppController
 * instance is resumed. With one available, the toast appears only if the app's isNetworkConnected
 * returns false. Any exception, including a null ConnectivityManager, is printed and swallowed.
 */
package app.integrity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.app.mistfmg.controller.AppController;

public final class NetworkReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A network type the device lacks has no NetworkInfo and counts as unavailable
            boolean hasConnection = (wifiInfo != null && wifiInfo.isAvailable())
                    || (mobileInfo != null && mobileInfo.isAvailable());

            if (hasConnection) {
                if (AppController.getInstance() != null) {
                    AppController app = AppController.getInstance();
                    // An available network is not necessarily connected, so the app's own check
                    // decides whether to warn here.
                    if (app.resumed && !app.isNetworkConnected()) {
                        Toast.makeText(app, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else {
                if (AppController.getInstance() != null) {
                    AppController app = AppController.getInstance();
                    if (app.resumed) {
                        Toast.makeText(app, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
