package D4;

import com.google.auth.oauth2.ExternalAccountCredentials;

/**
 * Stand-in for google-auth's ExternalAccountCredentials.Builder (obfuscated D4.e_2): the fields of
 * an "external_account" credentials JSON; z is its credential source. Kind 3 is the only form the
 * code uses.
 */
public class e_2 {
    public G_2 B;
    public String v;
    public String w;
    public String x;
    public String y;
    public Object z;
    public String C;
    public String t;
    public String D;
    public String E;
    public String G;
    public n_2 H;
    public String I;

    public e_2(int kind) {
    }

    /** Sets these fields on google-auth's builder and builds the credentials. */
    ExternalAccountCredentials build(ExternalAccountCredentials.Builder builder) {
        return builder.setHttpTransportFactory(B)
                .setAudience(v)
                .setSubjectTokenType(w)
                .setTokenUrl(x)
                .setTokenInfoUrl(y)
                .setServiceAccountImpersonationUrl(C)
                .setQuotaProjectId(t)
                .setClientId(D)
                .setClientSecret(E)
                .setWorkforcePoolUserProject(G)
                .setServiceAccountImpersonationOptions(H.a)
                .setUniverseDomain(I)
                .build();
    }
}
