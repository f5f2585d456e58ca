/*
 * Iterates integers from first toward last by step, returns last exactly once and then stops;
 * remove is unsupported.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator<Integer>, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // The iterator is empty when the step points away from last, for example first 5, last 2,
        // step 1. nextValue then sits at last with hasMore false, so the first nextInt throws.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasMore = z;
        this.nextValue = z ? first : last;
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Reaching last ends the iteration: first 1, last 7, step 3 yields 1, 4, 7.
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = value + this.step;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
