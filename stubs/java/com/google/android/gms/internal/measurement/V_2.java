package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's limit query (obfuscated V_2); kind 1 asks how many user
 * properties the origin may set. The answer goes to the receiver.
 */
public final class V_2 extends MeasurementRequest {
    public final String origin;
    public final E_2 receiver;

    public V_2(g0_2 client, String origin, E_2 receiver, int kind) {
        super(client, kind);
        this.origin = origin;
        this.receiver = receiver;
    }
}
