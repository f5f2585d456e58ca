package D4;

import com.google.auth.oauth2.GoogleCredentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Stand-in for google-auth's GoogleCredentials (obfuscated D4.t_2): each credential type that
 * IntegrityRequester loads extends it and wraps the real GoogleCredentials it builds.
 */
public class t_2 {
    /** Static state the loader reads first, so this class is set up before any credential. */
    public static int B;

    public final GoogleCredentials googleCredentials;

    protected t_2(GoogleCredentials googleCredentials) {
        this.googleCredentials = googleCredentials;
    }

    /** The given parsed credentials JSON as a stream again, for google-auth's fromStream. */
    static InputStream stream(Map<String, Object> json) throws IOException {
        return new ByteArrayInputStream(H_2.d.toByteArray(json));
    }
}
