package app.io;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an I/O library's buffered sink: UTF-8 text buffered on its way to a stream.
 */
public class BufferedOutput extends BufferedWriter {
    public BufferedOutput(OutputStream sink) {
        super(new OutputStreamWriter(sink, StandardCharsets.UTF_8));
    }
}
