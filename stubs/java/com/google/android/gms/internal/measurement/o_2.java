package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's script value (library internals).
 */
public interface o_2 {
}
