package app.range;

import java.util.Iterator;

/**
 * Stand-in for the Kotlin standard library's IntProgression: the ints from first by step, where
 * last is the final value reached in whole steps at or before the given end, so the iterator
 * stops on it.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.step = step;
        // Steps past the end are trimmed off, computed in longs so that no step overflows.
        long span = (long) endInclusive - start;
        if (step > 0 ? span <= 0 : span >= 0) {
            this.last = endInclusive;
        } else {
            this.last = (int) (endInclusive - span % step);
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
