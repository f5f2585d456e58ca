package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's value query (obfuscated Y_2): kind 0 app instance id, 1 app
 * id, 2 event id, 3 current screen, 4 app name; the answer goes to the receiver.
 */
public final class Y_2 extends MeasurementRequest {
    public final E_2 receiver;

    public Y_2(g0_2 client, E_2 receiver, int kind) {
        super(client, kind);
        this.receiver = receiver;
    }
}
