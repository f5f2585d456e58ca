package D4;

import com.google.auth.oauth2.IdentityPoolCredentials;

/**
 * Stand-in for google-auth's IdentityPoolCredentials (obfuscated D4.v_2), built by google-auth's
 * public builder from the fields of e_2 with a file or URL source (D4.u_2).
 */
public class v_2 extends t_2 {
    public v_2(e_2 builder) {
        super(builder.build(IdentityPoolCredentials.newBuilder().setCredentialSource(((u_2) builder.z).source())));
    }
}
