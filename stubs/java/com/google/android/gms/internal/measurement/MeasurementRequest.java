package com.google.android.gms.internal.measurement;

/**
 * Base of the measurement SDK client's queued requests below (stand-ins for its obfuscated
 * request classes): each request, when its turn comes on the client's thread, waits in the
 * client's pending list until a measurement service takes it (none is bound here). kind tells the
 * request's variant apart.
 */
public abstract class MeasurementRequest implements Runnable {
    public final g0_2 client;
    public final int kind;

    protected MeasurementRequest(g0_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client.pending) {
            client.pending.add(this);
        }
    }
}
