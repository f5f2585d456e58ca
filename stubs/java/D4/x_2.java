package D4;

import com.google.auth.oauth2.ImpersonatedCredentials;

/**
 * Stand-in for google-auth's ImpersonatedCredentials (obfuscated D4.x_2), built by google-auth's
 * public builder from the fields of w_2.
 */
public class x_2 extends t_2 {
    public x_2(w_2 builder) {
        super(ImpersonatedCredentials.newBuilder()
                .setQuotaProjectId(builder.t)
                .setSourceCredentials(builder.v.googleCredentials)
                .setTargetPrincipal(builder.w)
                .setDelegates(builder.x)
                .setScopes(builder.y)
                .setLifetime(builder.z)
                .setHttpTransportFactory(builder.A)
                .setIamEndpointOverride(builder.B)
                .setCalendar(builder.C)
                .build());
    }

    /**
     * The account named in an impersonation URL, ".../serviceAccounts/NAME:generateAccessToken".
     * A URL of another shape is refused with IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static String k(String impersonationUrl) {
        int start = impersonationUrl.lastIndexOf('/') + 1;
        int end = impersonationUrl.indexOf(":generateAccessToken");
        if (start == 0 || end < start) {
            throw new IllegalArgumentException("Unable to determine target principal from service account impersonation URL.");
        }
        return impersonationUrl.substring(start, end);
    }
}
