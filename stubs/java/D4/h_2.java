package D4;

import java.io.IOException;

/**
 * Stand-in for an IOException with a message and a cause (obfuscated D4.h_2): ExoPlayer RTSP's
 * RtspPlaybackException in Dispatcher, and the error IntegrityRequester throws for a bad credentials
 * stream.
 */
public class h_2 extends IOException {
    public h_2(String message, Throwable cause) {
        super(message, cause);
    }
}
