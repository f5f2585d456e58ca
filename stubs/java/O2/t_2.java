package O2;

/**
 * Stand-in for ExoPlayer RTSP's RtspUdpUnsupportedTransportException (obfuscated O2.t_2): the
 * server refused RTP over UDP.
 */
public class t_2 extends D4.h_2 {
    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}
