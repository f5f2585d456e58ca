package D4;

import com.google.auth.http.HttpTransportFactory;

/**
 * Stand-in for google-auth's HTTP transport factory (obfuscated D4.G_2): the credentials loaded by
 * IntegrityRequester get their token transport from it.
 */
public interface G_2 extends HttpTransportFactory {
}
