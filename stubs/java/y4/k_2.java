package y4;

/**
 * Stand-in for the Play Integrity library's token provider: the manager and the warmed-up
 * session id.
 */
public final class k_2 {
    public final c_2 a;
    public final long b;

    public k_2(c_2 manager, long sessionId) {
        this.a = manager;
        this.b = sessionId;
    }
}
