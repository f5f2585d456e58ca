package D4;

import java.net.URI;
import java.security.PrivateKey;

/**
 * Stand-in for google-auth's GdchCredentials.Builder (obfuscated D4.q_2): the fields of a
 * "gdch_service_account" credentials JSON. Kind 3 is the only form the code uses.
 */
public class q_2 {
    public String v;
    public String w;
    public PrivateKey x;
    public String y;
    public URI z;
    public r_2 A;
    public String B;

    public q_2(int kind) {
    }
}
