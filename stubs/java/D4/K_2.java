package D4;

/**
 * Stand-in for google-auth's PluggableAuthCredentials.Builder (obfuscated D4.K_2): the external
 * account fields with an executable credential source (D4.J) in z.
 */
public class K_2 extends e_2 {
    public K_2(int kind) {
        super(kind);
    }
}
