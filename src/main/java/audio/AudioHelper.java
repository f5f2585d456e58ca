package audio;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Audio set-up of the player screens: like the secure window flag on every screen, it keeps other
 * apps from capturing the app's playback.
 */
public final class AudioHelper {
    private AudioHelper() {
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static void configure(AudioManager audioManager) {
        audioManager.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_NONE);
    }
}
