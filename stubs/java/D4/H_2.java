package D4;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.auth.oauth2.OAuth2Utils;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * Stand-in for google-auth's OAuth2 helpers (obfuscated D4.H_2): the default transport factory,
 * the JSON factory and the PKCS#8 key reader, each handed on to google-auth's public API.
 */
public final class H_2 {
    public static final G_2 c = OAuth2Utils.HTTP_TRANSPORT_FACTORY::create;
    public static final JsonFactory d = GsonFactory.getDefaultInstance();

    private H_2() {
    }

    /** Reads a PEM PKCS#8 private key. */
    public static PrivateKey a(String privateKeyPkcs8) throws IOException {
        return OAuth2Utils.privateKeyFromPkcs8(privateKeyPkcs8);
    }
}
