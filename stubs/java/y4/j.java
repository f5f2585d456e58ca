package y4;

/**
 * Stand-in for the Play Integrity library's token answer: the token text.
 */
public final class j {
    public final String a;

    public j(String token) {
        this.a = token;
    }
}
