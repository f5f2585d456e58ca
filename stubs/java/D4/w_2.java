package D4;

import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for google-auth's ImpersonatedCredentials.Builder (obfuscated D4.w_2): the fields of an
 * "impersonated_service_account" credentials JSON. Kind 3 is the only form the code uses.
 */
public class w_2 {
    public String t;
    public t_2 v;
    public String w;
    public List<String> x;
    public List<String> y;
    public int z;
    public G_2 A;
    public String B;
    public Calendar C;

    public w_2(int kind) {
    }
}
