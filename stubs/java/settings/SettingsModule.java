package settings;

/**
 * Stand-in for the crash reporter's settings module (library internals): it holds the settings
 * controller.
 */
public class SettingsModule {

    public final SettingsController controller;

    public SettingsModule(SettingsController controller) {
        this.controller = controller;
    }
}
