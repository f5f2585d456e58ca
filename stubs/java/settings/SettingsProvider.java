package settings;

/**
 * Stand-in for the crash reporter's settings provider, handed to a crash report as it is
 * written; nothing here reads from it.
 */
public interface SettingsProvider {
}
