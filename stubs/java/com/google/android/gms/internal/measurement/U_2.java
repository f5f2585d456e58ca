package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's conditional properties query (obfuscated U_2): the
 * properties of a name under an origin; the answer (a list) goes to the receiver.
 */
public final class U_2 extends MeasurementRequest {
    public final String name;
    public final String origin;
    public final E_2 receiver;

    public U_2(g0_2 client, String name, String origin, E_2 receiver) {
        super(client, 0);
        this.name = name;
        this.origin = origin;
        this.receiver = receiver;
    }
}
