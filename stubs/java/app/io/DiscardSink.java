package app.io;

import java.io.OutputStream;

/**
 * Stand-in for an I/O library's black-hole sink: everything written to it is dropped.
 */
public class DiscardSink extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
