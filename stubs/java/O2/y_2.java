package O2;

import com.google.android.gms.internal.measurement.h1_2;

/**
 * Stand-in for the default owner of Dispatcher's loader callback (obfuscated O2.y_2): w whether it
 * was released, r its listener.
 */
public class y_2 {
    public boolean w;
    public h1_2 r;
}
