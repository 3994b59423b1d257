/*
 * Yields ints from start toward end in steps of step, and end is the last value returned. end must
 * lie a whole number of steps from start, because the stop test compares next to end for equality.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {

    public final int step;

    public final int end;

    public boolean hasNext;

    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        // The range is empty when start already lies past end in the step's direction, e.g. start
        // 5, end 3, step 1. In that case next is parked at end.
        if (step <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasNext = z;
        this.next = z ? start : end;
    }

    @Override // kotlin.collections.IntIterator
    public int nextInt() {
        int i = this.next;
        // Example with start 1, end 3, step 1: the calls return 1, then 2, then 3, and reaching 3
        // clears hasNext. A further call, or any call on an empty range, throws.
        if (i != this.end) {
            this.next = this.step + i;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return i;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNext;
    }
}
