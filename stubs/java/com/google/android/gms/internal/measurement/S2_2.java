package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement phenotype flag holder (obfuscated S2_2): s is the
 * holder, r its flag, b() the flag's value (off unless set).
 */
public final class S2_2 {
    public static final S2_2 s = new S2_2();

    public final Flag r = new Flag();

    public static final class Flag {
        public boolean value;

        public boolean b() {
            return value;
        }
    }
}
