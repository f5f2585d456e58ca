package O4;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's OnEventListener (obfuscated O4.c_2): told of each logged event.
 */
public interface c_2 {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
