package D4;

import com.google.auth.oauth2.UserCredentials;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for google-auth's UserCredentials (obfuscated D4.U_2): an "authorized_user" credentials
 * JSON, loaded by google-auth.
 */
public class U_2 extends t_2 {
    U_2(UserCredentials credentials) {
        super(credentials);
    }

    public static U_2 k(Map<String, Object> json, G_2 transportFactory) throws IOException {
        return new U_2(UserCredentials.fromStream(stream(json), transportFactory));
    }
}
