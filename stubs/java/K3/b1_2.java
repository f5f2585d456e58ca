package K3;

/**
 * Stand-in for the measurement service's session tracker component (obfuscated K3.b1_2): r_3 is
 * its service; r() and v() are its state checks.
 */
public final class b1_2 {
    public final Object r_3;

    public b1_2(f0_2 service) {
        this.r_3 = service;
    }

    /** Checks that the component is made. */
    public void r() {
        f0_2.i(((f0_2) r_3).y);
    }

    /** Checks that the component is initialized. */
    public void v() {
        if (r_3 == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
