package app.upstream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the video player's loader error thrower: rethrows the error met while loading the
 * manifest, if any (unchecked, as its callers call it).
 */
public class EventDispatcher {
    public IOException error;

    public void maybeThrowError() {
        if (error != null) {
            throw new UncheckedIOException(error);
        }
    }
}
