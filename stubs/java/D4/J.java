package D4;

import com.google.auth.oauth2.PluggableAuthCredentialSource;

import java.util.Map;

/**
 * Stand-in for google-auth's PluggableAuthCredentialSource (obfuscated D4.J): the real one, read
 * from the "credential_source" map of an executable-sourced external account.
 */
public class J extends PluggableAuthCredentialSource {
    public J(Map<String, Object> credentialSourceMap) {
        super(credentialSourceMap);
    }
}
