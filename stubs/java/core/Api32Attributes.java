package core;

import android.media.AudioAttributes;

/**
 * Stand-in for the video player's API 32 audio attribute setter.
 */
public final class Api32Attributes {
    private Api32Attributes() {
    }

    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
