package connectivity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Stand-in for the media player's plug-state parser: reads the state an audio-plug broadcast
 * carries (0 unplugged, 1 plugged, -1 none).
 */
public final class NetworkIntentParser {
    private NetworkIntentParser() {
    }

    public static int parse(Context context, Intent intent) {
        return intent == null ? -1 : intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
    }
}
