package records;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a library's charset constants: the preferred charset of its text, UTF-8, and the
 * alternate one, ISO-8859-1.
 */
public final class CharsetTable {
    public static final Charset preferred = StandardCharsets.UTF_8;
    public static final Charset alternate = StandardCharsets.ISO_8859_1;

    private CharsetTable() {
    }
}
