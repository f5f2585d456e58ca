package D4;

import com.google.auth.oauth2.AwsCredentialSource;

import java.util.Map;

/**
 * Stand-in for google-auth's AwsCredentialSource (obfuscated D4.c_2): the real one, read from the
 * "credential_source" map.
 */
public class c_2 extends AwsCredentialSource {
    public c_2(Map<String, Object> credentialSourceMap) {
        super(credentialSourceMap);
    }
}
