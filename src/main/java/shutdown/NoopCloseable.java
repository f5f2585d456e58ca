package shutdown;

import java.io.Closeable;

/**
 * close does nothing; finalize always ends in a NullPointerException, because throw null raises one.
 */
public final class NoopCloseable implements Closeable {
    @Override public final void close() {
    }

    @Override public final void finalize() throws Throwable {
        try {
            throw null;
        } finally {
            super.finalize();
        }
    }
}
