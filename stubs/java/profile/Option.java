package profile;

/**
 * Stand-in for one option of a library configuration profile (unidentified): a named switch.
 */
public class Option {
    public final String name;
    public final boolean enabled;

    public Option(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
