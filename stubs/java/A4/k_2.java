package A4;

/**
 * Stand-in for the Play Integrity library's request-mode constants.
 */
public final class k_2 {
    public static final int t = 0;
}
