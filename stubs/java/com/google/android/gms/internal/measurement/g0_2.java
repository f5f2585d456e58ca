package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Play services measurement SDK client (obfuscated g0_2): requests run in order
 * on its own thread; c holds the (listener, wrapper) pairs, pending the requests no service took; f is the bound service, null until one
 * is bound; d counts the event ids handed out.
 */
public final class g0_2 {
    public final ArrayList c = new ArrayList();
    public final ArrayList<Object> pending = new ArrayList<>();
    public int d;
    public Service f;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Queues a request. */
    public void b(Runnable request) {
        executor.execute(request);
    }

    /** Stand-in for the measurement service binder, as far as the client calls it. */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }
}
