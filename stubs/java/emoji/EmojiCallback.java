package emoji;

/**
 * Stand-in for the emoji library's processing callback (library internals): called for each emoji
 * found in a text, and asked for the result when the text is done.
 */
public interface EmojiCallback {

    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
