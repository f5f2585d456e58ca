package media;

import android.os.Build;
import android.telephony.TelephonyDisplayInfo;

import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.C;

/**
 * Stand-in for the media player's display-info callback (API 31): a 5G display override turns
 * the tracked LTE type (5) into 5G non-standalone (10).
 */
@RequiresApi(Build.VERSION_CODES.S)
public final class TelephonyCallback extends android.telephony.TelephonyCallback
        implements android.telephony.TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeTracker tracker;

    public TelephonyCallback(NetworkTypeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean fiveG = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkTypeTracker.setNetworkType(tracker, fiveG ? C.NETWORK_TYPE_5G_NSA : C.NETWORK_TYPE_4G);
    }
}
