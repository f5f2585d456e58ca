package y4;

/**
 * Stand-in for the Play Integrity library's standard integrity manager: it holds the service.
 */
public final class c_2 {
    public final h_2 a;

    public c_2(h_2 service) {
        this.a = service;
    }
}
