package K3;

/**
 * Stand-in for the Play services measurement service (obfuscated K3.f0_2): its components and the
 * checks that they were made.
 */
public final class f0_2 {
    public final V_2 y = new V_2();
    public final K_2 z = new K_2();
    public final E0_2 G = new E0_2();
    public final Config x = new Config();
    private final Scheduler scheduler = new Scheduler();
    public boolean enabled = true;

    public boolean g() {
        return enabled;
    }

    public Scheduler o() {
        return scheduler;
    }

    public static void i(V_2 settings) {
        check(settings);
    }

    public static void j(E0_2 events) {
        check(events);
    }

    public static void k(K_2 logger) {
        check(logger);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Flag values of the service; a flag has its default unless set. */
    public static final class Config {
        public final java.util.Map<String, Boolean> values = new java.util.HashMap<>();

        public boolean A(String appId, A_2 flag) {
            Boolean value = values.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }
    }

    /** Schedules the start of a session; counts the requests. */
    public static final class Scheduler {
        public int scheduled;

        public void x() {
            scheduled++;
        }
    }
}
