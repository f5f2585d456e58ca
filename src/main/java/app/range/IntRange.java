/*
 * Closed integer range whose empty instances all compare equal.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    /** Creates a range from first to last with the given step. */
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    /** Checks if the specified value belongs to this range. */
    public final boolean contains(int value) {
        // Checks only the inclusive bounds; step is not consulted.
        return first <= value && value <= last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals EMPTY. Otherwise
            // first and last must match, and step is not compared.
            if (!(this.isEmpty() && ((IntRange) other).isEmpty()) &&
                (this.first != ((IntRange) other).first || this.last != ((IntRange) other).last)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which matches equals.
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
