package K3;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the measurement upload component (obfuscated K3.i1_2): keeps the result of the last
 * upload request.
 */
public final class i1_2 {
    public String lastUrl;
    public int lastStatus;
    public IOException lastError;
    public byte[] lastResponse;

    public void m(String url, int status, IOException error, byte[] response, Map headers) {
        lastUrl = url;
        lastStatus = status;
        lastError = error;
        lastResponse = response;
    }
}
