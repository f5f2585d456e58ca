package D4;

import com.google.auth.oauth2.AwsCredentials;

/**
 * Stand-in for google-auth's AwsCredentials (obfuscated D4.f_2), built by google-auth's public
 * builder from the fields of e_2 with an AWS credential source (D4.c_2).
 */
public class f_2 extends t_2 {
    public f_2(e_2 builder) {
        super(builder.build(AwsCredentials.newBuilder().setCredentialSource((c_2) builder.z)));
    }
}
