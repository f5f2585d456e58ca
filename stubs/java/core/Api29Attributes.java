package core;

import android.media.AudioAttributes;

/**
 * Stand-in for the video player's API 29 audio attribute setter.
 */
public final class Api29Attributes {
    private Api29Attributes() {
    }

    public static void apply(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
