package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Stand-in for a queued request of the measurement SDK client (obfuscated S_2): kind 2 registers
 * an event-listener wrapper with the bound service; other kinds (a conditional user property
 * Bundle) are kept in the client's pending list until a service takes them.
 */
public final class S_2 implements Runnable {
    public final g0_2 client;
    public final Object argument;
    public final int kind;

    public S_2(g0_2 client, Object argument, int kind) {
        this.client = client;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                if (client.f != null) {
                    try {
                        client.f.registerOnMeasurementEventListener((c0_2) argument);
                    } catch (RemoteException ignored) {
                        // The service went away; the listener stays in the client's list.
                    }
                }
                break;
            default:
                synchronized (client.pending) {
                    client.pending.add(argument);
                }
                break;
        }
    }
}
