/*
 * Walks an arithmetic int progression from first toward last by step, yielding each value through
 * nextInt. The constructor decides up front whether any value exists. nextInt clears hasNext once
 * it returns the value equal to last, so the end is found only by exact equality.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    private final int end;
    private boolean hasNext;
    private int next;
    private final int step;

    public 	 		IntProgressionIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.end = last;
        // The progression is empty when step points away from last: with step 2, first 5 and last
        // 3, nothing is yielded and next starts at end.
        boolean bl;
        if (this.step > 0) {
            if (first <= last) {
                bl = true;
            } else {
                bl = false;
            }
        } else if (first >= last) {
            bl = true;
        } else {
            bl = false;
        }
        this.hasNext = bl;
        int n;
        if (this.hasNext != false) {
            n = first;
        } else {
            n = this.end;
        }
        this.next = n;
    }

    public final int getStep() {
        return this.step;
    }

    public boolean hasNext() {
        return this.hasNext;
    }

    /**
     * Trace first 1, last 7, step 3: returns 1, then 4, then 7, and on 7 hasNext turns false. A
     * further call, or any call on an empty progression, throws.
     */
    public int nextInt() {
        int value = this.next;
        if (value == this.end) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
