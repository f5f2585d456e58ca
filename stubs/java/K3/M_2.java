package K3;

import android.os.Bundle;

/**
 * Stand-in for the measurement service's error-event sink (obfuscated K3.M_2).
 */
public interface M_2 {
    void a(String origin, Bundle params);
}
