package emoji;

/**
 * Stand-in for the emoji library's glyph of one emoji (library internals). Bit 4 of flags marks a
 * glyph that the system font draws itself, so it gets no span.
 */
public class EmojiGlyph {

    public int flags;
}
