package D4;

import com.google.auth.oauth2.GdchCredentials;

import java.io.IOException;

/**
 * Stand-in for google-auth's GdchCredentials (obfuscated D4.s_2), built by google-auth's public
 * builder from the fields of q_2.
 */
public class s_2 extends t_2 {
    public s_2(q_2 builder) {
        super(GdchCredentials.newBuilder()
                .setProjectId(builder.v)
                .setPrivateKeyId(builder.w)
                .setPrivateKey(builder.x)
                .setServiceIdentityName(builder.y)
                .setTokenServerUri(builder.z)
                .setHttpTransportFactory(builder.A)
                .setCaCertPath(builder.B)
                .build());
    }

    /** Refuses a missing or empty field of the credentials JSON. */
    public static void k(String value, String fieldName) throws IOException {
        if (value == null || value.isEmpty()) {
            throw new IOException("Error reading GDCH service account credential from JSON, " + fieldName + " is misconfigured.");
        }
    }
}
