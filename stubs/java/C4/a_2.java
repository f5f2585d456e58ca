package C4;

import com.google.auth.http.HttpCredentialsAdapter;

import D4.t_2;

/**
 * Stand-in for google-auth's HttpCredentialsAdapter (obfuscated C4.a_2): google-auth's own adapter
 * over the credentials that IntegrityRequester loaded, so each Play Integrity request is signed.
 */
public class a_2 extends HttpCredentialsAdapter {
    public a_2(t_2 credentials) {
        super(credentials.googleCredentials);
    }
}
