package K3;

/**
 * Stand-in for a feature flag of the Play services measurement service (obfuscated K3.A_2): a
 * named flag with its default value.
 */
public final class A_2 {
    public static final A_2 o0 = new A_2("measurement.session.schedule_start", false);
    public static final A_2 Y = new A_2("measurement.session.app_in_background", true);
    public static final A_2 b0 = new A_2("measurement.session.first_foreground_referrer", true);

    public final String name;
    public final boolean defaultValue;

    public A_2(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
