package core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's public API surface: ids, screen, user id and properties,
 * conditional properties and events.
 */
public interface MeasurementApi {
    String fetchAppId();

    String fetchAppName();

    void setUserId(String userId);

    Map fetchUserProperties(String origin, String prefix, boolean includeInternal);

    void clearUserId(String userId);

    int fetchMaxUserProperties(String origin);

    String fetchCurrentScreen();

    void setConditionalProperty(Bundle property);

    void logEventWithEvents(String origin, String name, Bundle params);

    void logEventWithoutEvents(String origin, String name, Bundle params);

    long generateEventId();

    String fetchAppInstanceId();

    List fetchConditionalProperties(String name, String origin);
}
