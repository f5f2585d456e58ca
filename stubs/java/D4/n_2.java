package D4;

import java.util.Map;

/**
 * Stand-in for google-auth's ServiceAccountImpersonationOptions (obfuscated D4.n_2): the
 * "service_account_impersonation" map of an external account, handed to google-auth's builder.
 */
public class n_2 {
    public final Map<String, Object> a;

    public n_2(Map<String, Object> options) {
        this.a = options;
    }
}
