package y4;

/**
 * Stand-in for the Play Integrity library's warm-up request.
 */
public final class m_2 {
}
