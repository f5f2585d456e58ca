package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import O4.c_2;

/**
 * Stand-in for the binder-side wrapper of a measurement event listener (obfuscated c0_2): passes
 * each event to the app's listener.
 */
public final class c0_2 {
    public final c_2 listener;

    public c0_2(c_2 listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
