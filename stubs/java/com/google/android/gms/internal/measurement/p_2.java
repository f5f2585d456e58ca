package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement library's command value (library internals): the command's op key
 * in r and its arguments in s.
 */
public final class p_2 implements o_2 {

    public final String r;
    public final List<o_2> s;

    public p_2(String r, List<o_2> s) {
        this.r = r;
        this.s = s;
    }
}
