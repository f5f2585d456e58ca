package O;

import app.content.ContentInfoAccess;

/**
 * Stand-in for androidx.core's ContentInfoCompat (obfuscated O.g_2): the content of a paste, drop
 * or insertion, over its platform-specific access a.
 */
public final class g_2 {
    public final ContentInfoAccess a;

    public g_2(ContentInfoAccess a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
