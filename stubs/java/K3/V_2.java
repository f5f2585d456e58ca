package K3;

/**
 * Stand-in for the measurement service's persisted settings (obfuscated K3.V_2), kept in memory:
 * B is "start a new session", E the time of the last activity, J the first-foreground referrer.
 */
public final class V_2 {
    /** Inactivity after which the next activity starts a new session. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final BooleanSetting B = new BooleanSetting();
    public final LongSetting E = new LongSetting();
    public final StringSetting J = new StringSetting();

    /** Whether the session has timed out at the given time (nothing done for longer than the timeout). */
    public boolean y(long timeMillis) {
        return timeMillis - E.value > SESSION_TIMEOUT_MILLIS;
    }

    public static final class BooleanSetting {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class LongSetting {
        private long value;

        public void g(long value) {
            this.value = value;
        }
    }

    public static final class StringSetting {
        public String value;

        public String n() {
            return value;
        }
    }
}
