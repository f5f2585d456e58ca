package D4;

import com.google.auth.oauth2.ServiceAccountCredentials;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for google-auth's ServiceAccountCredentials (obfuscated D4.Q_2): a "service_account"
 * credentials JSON, loaded by google-auth.
 */
public class Q_2 extends t_2 {
    Q_2(ServiceAccountCredentials credentials) {
        super(credentials);
    }

    public static Q_2 l(Map<String, Object> json, G_2 transportFactory) throws IOException {
        return new Q_2(ServiceAccountCredentials.fromStream(stream(json), transportFactory));
    }
}
