package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the Play services measurement phenotype flag loader (obfuscated w3): a() loads the
 * flags; here they are all defaults, so it only counts the loads.
 */
public final class w3 {
    public static int loads;

    private w3() {
    }

    public static synchronized void a() {
        loads++;
    }
}
