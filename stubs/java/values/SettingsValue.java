package values;

import org.json.JSONObject;

/**
 * Stand-in for the crash reporter's loaded settings (library internals): the settings JSON.
 */
public final class SettingsValue {

    public final JSONObject data;

    public SettingsValue(JSONObject data) {
        this.data = data;
    }
}
