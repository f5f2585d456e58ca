package D4;

/**
 * Stand-in for google-auth's ExternalAccountAuthorizedUserCredentials.Builder (obfuscated
 * D4.k_2): the fields of an "external_account_authorized_user" credentials JSON. Kind 3 is the only
 * form the code uses.
 */
public class k_2 {
    public String t;
    public G_2 v;
    public String w;
    public String x;
    public String y;
    public String z;
    public String A;
    public String B;
    public String C;

    public k_2(int kind) {
    }
}
