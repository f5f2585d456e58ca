package y4;

import g2.J;

/**
 * Stand-in for the Play Integrity library's component holder: the one integrity component of
 * the process, made on first use by AppController.
 */
public final class b_2 {
    public static J a;

    private b_2() {
    }
}
