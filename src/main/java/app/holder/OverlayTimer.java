/*
 * A repeating timer for CustomPlayerActivity built on CountdownTimerBase. Its total of
 * Long.MAX_VALUE milliseconds means it keeps ticking for the life of the screen. Mode 0 moves and
 * toggles the emailText overlay on each tick and posts a hide three seconds later. Mode 1 sends
 * the current position, duration, item id and live flag through sendWatchTime. In both modes
 * onFinish leads only to empty methods.
 */
package app.holder;

import android.os.Handler;
import android.util.DisplayMetrics;

import com.app.mistfmg.activities.video.CustomPlayerActivity;

import java.util.Random;

import app.timer.CountdownTimerBase;

public final class OverlayTimer extends CountdownTimerBase {
    public final int mode;
    public final CustomPlayerActivity activity;

    // mode 1 reports the watch time every three minutes, mode 0 flashes the overlay every two
    public OverlayTimer(CustomPlayerActivity customPlayerActivity, int i) {
        super(Long.MAX_VALUE, i == 1 ? 180000L : 120000L);
        this.mode = i;
        this.activity = customPlayerActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                onPauseTick();
                return;
            default:
                onResumeTick();
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        CustomPlayerActivity customPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = CustomPlayerActivity.DEFAULT_INDEX;
                customPlayerActivity.getClass();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                customPlayerActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // x falls in [0, width - 200), leaving a 200 px margin on the right; on a 1080 px
                // wide display x ranges from 0 to 879. nextInt needs a positive bound, so the
                // display must be wider than 200 px.
                int widthPixels = displayMetrics.widthPixels - 200;
                int i2 = new Random().nextInt(widthPixels);
                // y falls between 0 and 399 px.
                int i3 = new Random().nextInt(400);
                // The constructor takes y before x.
                customPlayerActivity.runOnUiThread(new OverlayToggleRunnable(customPlayerActivity, i3, i2));
                // The hide is posted 3000 ms after every toggle, so a shown overlay lasts about
                // three seconds.
                new Handler().postDelayed(new OverlayHideRunnable(customPlayerActivity, 0), 3000);
                return;
            default:
                // Nothing is sent before onReady stores player. Position and duration are cut to
                // whole seconds, so 125.8 s is sent as 125.
                if (customPlayerActivity.player != null) {
                    try {
                        customPlayerActivity.sendWatchTime((int) customPlayerActivity.currentSecond, (int) customPlayerActivity.videoDuration, customPlayerActivity.itemId, customPlayerActivity.isLive);
                    } catch (Exception e) {
                        // Any failure cancels secondaryPollTimer, the timer CustomPlayerListener
                        // creates in mode 1, so reporting stops and is not restarted here.
                        customPlayerActivity.secondaryPollTimer.cancel();
                    }
                }
                return;
        }
    }

    private final void onPauseTick() {
    }

    private final void onResumeTick() {
    }
}
