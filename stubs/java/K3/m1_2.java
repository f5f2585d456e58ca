package K3;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the measurement service's network callback (obfuscated K3.m1_2).
 */
public interface m1_2 {
    void g(String url, int status, IOException error, byte[] response, Map headers);
}
