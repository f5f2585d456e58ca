package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's script value that wraps an event context (library
 * internals), handed to each rule.
 */
public final class Z1_2 implements o_2 {

    public final c_2 context;

    public Z1_2(c_2 context) {
        this.context = context;
    }
}
