package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's user id request (obfuscated W_2): kind 0 sets the id, kind 1
 * clears it.
 */
public final class W_2 extends MeasurementRequest {
    public final String userId;

    public W_2(g0_2 client, String userId, int kind) {
        super(client, kind);
        this.userId = userId;
    }
}
