package A4;

/**
 * Stand-in for the Play Integrity library's verdict opt-out set (none opted out).
 */
public final class m_2 {
    public static final m_2 x = new m_2();
}
