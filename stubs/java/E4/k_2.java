package E4;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's Splitter.SplittingIterator (obfuscated E4.k_2): gives the parts of a text
 * between the splitter's separators, in order, empty parts included.
 */
public class k_2 implements Iterator<String> {
    public final Object strategy;
    public final n_2 splitter;
    public final CharSequence toSplit;
    public final int kind;
    private int offset;

    public k_2(Object strategy, n_2 splitter, CharSequence toSplit, int kind) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.toSplit = toSplit;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return offset <= toSplit.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String text = toSplit.toString();
        // Splits only on the literal separator and ignores strategy and kind, whereas Guava also
        // applies the splitter's trimming, omitEmptyStrings and limit.
        int end = splitter.separator.isEmpty() ? -1 : text.indexOf(splitter.separator, offset);
        if (end < 0) {
            end = text.length();
        }
        String part = text.substring(offset, end);
        offset = end + Math.max(1, splitter.separator.length());
        return part;
    }
}
