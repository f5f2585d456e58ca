package emoji;

/**
 * Stand-in for the emoji library's span that draws one glyph over a text range (library
 * internals). Drawing is not rebuilt: the span only carries its glyph.
 */
public class GlyphSpan {

    public final EmojiGlyph glyph;

    public GlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
