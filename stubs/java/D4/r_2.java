package D4;

import com.google.api.client.http.HttpTransport;

/**
 * Stand-in for google-auth's GDCH transport factory (obfuscated D4.r_2): hands out the one
 * transport it holds (one that trusts the credentials' CA certificate when they name one).
 */
public class r_2 implements G_2 {
    public HttpTransport a;

    @Override
    public HttpTransport create() {
        return a;
    }
}
