/*
 * Implements MeasurementApi by passing each call to the one g0_2 held in service. Each method
 * wraps its arguments in a task object and hands it to service.b. The fetch methods also create an
 * E_2, give it to the task, read a Bundle back through c with a per-method long argument, and
 * convert the result with E_2.d. Setter and log methods return straight after b. Missing results
 * become an empty map or list, the number 25, or a locally made random id.
 */
package measurement;

import core.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z;
import com.google.android.gms.internal.measurement.g0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementImpl implements MeasurementApi {

    /**
     * Shared by every method, and also holds the counter d that generateEventId advances on its
     * fallback path.
     */
    public final g0_2 service;

    public AppMeasurementImpl(g0_2 service) {
        this.service = service;
    }

    @Override
    public final String fetchAppId() {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        // Y_2 is told which value to fetch by its third argument: 1 here, 4 for the app name, 3
        // for the screen, 2 for the event id and 0 for the instance id. The call to c here passes
        // 50 where the other Y_2 reads pass 500.
        service.b(new Y_2(service, e_2, 1));
        return (String) E_2.d(e_2.c(50L), String.class);
    }

    @Override
    public final String fetchAppName() {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new Y_2(service, e_2, 4));
        return (String) E_2.d(e_2.c(500L), String.class);
    }

    @Override
    public final void setUserId(String str) {
        g0_2 service = this.service;
        // W_2 carries the id with selector 0 here and selector 1 in clearUserId. Neither waits for
        // a reply.
        service.b(new W_2(service, str, 0));
    }

    @Override
    public final Map fetchUserProperties(String str, String str2, boolean z) {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new Z(service, str, str2, z, e_2));
        Bundle bundleC = e_2.c(5000L);
        // A null or empty Bundle yields the shared immutable empty map, not a new HashMap.
        if (bundleC == null || bundleC.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(bundleC.size());
        for (String str3 : bundleC.keySet()) {
            Object obj = bundleC.get(str3);
            // Only Double, Long and String values are copied. Keys holding any other type are
            // dropped, so the map can have fewer entries than the Bundle.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(str3, obj);
            }
        }
        return map;
    }

    @Override
    public final void clearUserId(String str) {
        g0_2 service = this.service;
        service.b(new W_2(service, str, 1));
    }

    @Override
    public final int fetchMaxUserProperties(String str) {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new V_2(service, str, e_2, 1));
        Integer num = (Integer) E_2.d(e_2.c(10000L), Integer.class);
        if (num == null) {
            // When no Integer comes back, 25 is returned in its place.
            return 25;
        }
        return num.intValue();
    }

    @Override
    public final String fetchCurrentScreen() {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new Y_2(service, e_2, 3));
        return (String) E_2.d(e_2.c(500L), String.class);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) {
        g0_2 service = this.service;
        service.b(new S_2(service, bundle, 0));
    }

    @Override
    public final void logEventWithEvents(String str, String str2, Bundle bundle) {
        g0_2 service = this.service;
        // The two log methods differ only in the last T_2 argument: 0 here and 1 in
        // logEventWithoutEvents.
        service.b(new T_2(service, str, str2, bundle, 0));
    }

    @Override
    public final void logEventWithoutEvents(String str, String str2, Bundle bundle) {
        g0_2 service = this.service;
        service.b(new T_2(service, str, str2, bundle, 1));
    }

    @Override
    public final long generateEventId() {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new Y_2(service, e_2, 2));
        Long l2 = (Long) E_2.d(e_2.c(500L), Long.class);
        if (l2 != null) {
            return l2.longValue();
        }
        // Fallback id: the counter on service is raised by one and added to a random long seeded
        // from nanoTime XOR currentTimeMillis. For example, the third fallback call adds 3 to its
        // random value.
        int i2 = service.d + 1;
        service.d = i2;
        return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + i2;
    }

    @Override
    public final String fetchAppInstanceId() {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new Y_2(service, e_2, 0));
        return (String) E_2.d(e_2.c(500L), String.class);
    }

    @Override
    public final List fetchConditionalProperties(String str, String str2) {
        g0_2 service = this.service;
        E_2 e_2 = new E_2();
        service.b(new U_2(service, str, str2, e_2));
        List list = (List) E_2.d(e_2.c(5000L), List.class);
        // A null list becomes the shared immutable empty list, so callers never receive null.
        return list == null ? Collections.emptyList() : list;
    }
}
