package O;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (obfuscated O.d_2): build, extras,
 * link URI and flags.
 */
public interface d_2 {
    g_2 b();

    void c(Bundle extras);

    void d(Uri linkUri);

    void h(int flags);
}
