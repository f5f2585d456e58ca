package D4;

import com.google.auth.oauth2.IdentityPoolCredentialSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for google-auth's IdentityPoolCredentialSource (obfuscated D4.u_2): a file or URL
 * subject-token source, filled field by field and handed to google-auth as its map.
 */
public class u_2 {
    /** Source type: 1 file, 2 URL. */
    public int r;
    /** Token format: 1 text, 2 JSON. */
    public int s;
    /** The file path or URL. */
    public String t;
    /** The JSON field that holds the token (format 2). */
    public String u;
    public Map<String, String> v;

    IdentityPoolCredentialSource source() {
        Map<String, Object> map = new HashMap<>();
        map.put(r == 2 ? "url" : "file", t);
        if (v != null) {
            map.put("headers", v);
        }
        Map<String, String> format = new HashMap<>();
        format.put("type", s == 2 ? "json" : "text");
        if (u != null) {
            format.put("subject_token_field_name", u);
        }
        map.put("format", format);
        return new IdentityPoolCredentialSource(map);
    }
}
