package emoji;

import android.text.Spannable;

/**
 * Stand-in for the emoji library's spannable wrapper (library internals): the spans set on it go
 * to the wrapped text.
 */
public class SpanBuffer {

    public final Spannable text;

    public SpanBuffer(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
