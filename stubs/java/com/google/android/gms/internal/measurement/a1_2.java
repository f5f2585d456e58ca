package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Stand-in for the measurement library's settings observer (library internals). Kind 0: any
 * change of the settings provider marks the cached values in b1_2 as stale.
 */
public final class a1_2 extends ContentObserver {

    public final int kind;

    public a1_2(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind == 0) {
            b1_2.d.set(true);
        }
    }
}
