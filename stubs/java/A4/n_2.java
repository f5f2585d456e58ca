package A4;

import android.content.Context;

import y4.c_2;
import y4.h_2;

/**
 * Stand-in for the Play Integrity library's manager provider.
 */
public final class n_2 {
    private final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    public Object g() {
        return new c_2(new h_2(context));
    }
}
