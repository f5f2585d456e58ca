package y4;

import A4.m_2;

/**
 * Stand-in for the Play Integrity library's token request parameters.
 */
public final class n_2 {
    public final String a;
    public final m_2 b;

    public n_2(String cloudProjectNumber, m_2 verdictOptOut) {
        this.a = cloudProjectNumber;
        this.b = verdictOptOut;
    }
}
