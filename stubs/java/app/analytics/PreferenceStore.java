package app.analytics;

/**
 * Stand-in for the measurement service's stored flags; backgrounded is whether the app was last
 * seen going to the background.
 */
public class PreferenceStore {
    public final Flag backgrounded = new Flag();

    public static class Flag {
        private boolean value;

        public boolean getFlag() {
            return value;
        }

        public void setFlag(boolean value) {
            this.value = value;
        }
    }
}
