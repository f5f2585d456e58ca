package device;

import java.util.UUID;

/**
 * The id this install sends as its device's unique id with each login and in the device info:
 * made once when the app's process starts.
 */
public final class DeviceIdentity {
    public static String uniqueId = UUID.randomUUID().toString();

    private DeviceIdentity() {
    }
}
