package app.rtsp;

import app.dispatch.DispatchHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ExoPlayer RTSP's RtspHeaders: the headers of one RTSP message, built by the
 * DispatchHolder header builder (kind 25), under canonical names.
 */
public final class Headers {
    private static final String[] CANONICAL_NAMES = {
            "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
            "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
            "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
            "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    /** Header name to its values, in the order they were added. */
    public final Map<String, List<String>> headers;

    public Headers(DispatchHolder builder) {
        DispatchHolder holder = (DispatchHolder) builder.payload;
        Map<?, ?> map = (Map<?, ?>) holder.payload;
        Map<String, List<String>> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put((String) entry.getKey(),
                    Collections.unmodifiableList(new ArrayList<>((Collection<String>) entry.getValue())));
        }
        headers = Collections.unmodifiableMap(copy);
    }

    /** The canonical spelling of a known header name, else the name as given. */
    public static String canonicalName(String name) {
        for (String canonical : CANONICAL_NAMES) {
            if (canonical.equalsIgnoreCase(name)) {
                return canonical;
            }
        }
        return name;
    }
}
