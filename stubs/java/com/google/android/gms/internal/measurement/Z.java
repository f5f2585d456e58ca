package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's user properties query (obfuscated Z): the properties of an
 * origin under a name prefix, internal ones too when asked; the answer goes to the receiver.
 */
public final class Z extends MeasurementRequest {
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final E_2 receiver;

    public Z(g0_2 client, String origin, String prefix, boolean includeInternal, E_2 receiver) {
        super(client, 0);
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }
}
