package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's event log request (obfuscated T_2): an event of an origin
 * with its parameters; kind 0 also tells the event listeners, kind 1 does not.
 */
public final class T_2 extends MeasurementRequest {
    public final String origin;
    public final String name;
    public final Bundle params;

    public T_2(g0_2 client, String origin, String name, Bundle params, int kind) {
        super(client, kind);
        this.origin = origin;
        this.name = name;
        this.params = params;
    }
}
