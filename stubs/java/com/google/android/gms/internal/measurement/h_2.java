package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's number value (library internals).
 */
public final class h_2 implements o_2 {

    public final Double r;

    public h_2(Double r) {
        this.r = r;
    }
}
