package shutdown;

import java.io.Closeable;

/**
 * Both close and finalize always end in a NullPointerException, because throw null raises one.
 */
public final class NoopCloseable implements Closeable {
    @Override public final void close() {
        throw null;
    }

    @Override public final void finalize() throws Throwable {
        try {
            throw null;
        } finally {
            super.finalize();
        }
    }
}
