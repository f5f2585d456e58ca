package D4;

import com.google.auth.oauth2.PluggableAuthCredentials;

/**
 * Stand-in for google-auth's PluggableAuthCredentials (obfuscated D4.L_2), built by google-auth's
 * public builder from the fields of K_2.
 */
public class L_2 extends t_2 {
    public L_2(K_2 builder) {
        super(builder.build(PluggableAuthCredentials.newBuilder().setCredentialSource((J) builder.z)));
    }
}
