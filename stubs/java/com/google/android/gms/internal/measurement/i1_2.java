package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's script helpers (library internals).
 */
public final class i1_2 {

    private i1_2() {
    }

    /** Checks that a scope was given. */
    public static void f(Object scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }

    /** A number value as a whole result code: its integer part, 0 for none or not a number. */
    public static int e(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) value.doubleValue();
    }
}
