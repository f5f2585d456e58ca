package D4;

import com.google.auth.oauth2.ExternalAccountAuthorizedUserCredentials;

/**
 * Stand-in for google-auth's ExternalAccountAuthorizedUserCredentials (obfuscated D4.l_2), built
 * by google-auth's public builder from the fields of k_2.
 */
public class l_2 extends t_2 {
    public l_2(k_2 builder) {
        super(ExternalAccountAuthorizedUserCredentials.newBuilder()
                .setQuotaProjectId(builder.t)
                .setHttpTransportFactory(builder.v)
                .setAudience(builder.w)
                .setRefreshToken(builder.x)
                .setTokenUrl(builder.y)
                .setTokenInfoUrl(builder.z)
                .setRevokeUrl(builder.A)
                .setClientId(builder.B)
                .setClientSecret(builder.C)
                .build());
    }
}
