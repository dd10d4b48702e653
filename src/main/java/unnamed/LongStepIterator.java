/*
 * Walks an arithmetic progression of longs from first to last inclusive, adding step each time, as
 * a Kotlin LongIterator. Example: first 1, last 7 and step 3 yield 1, 4, 7.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongStepIterator extends LongIterator {
    private final long step;
    private final long end;
    private boolean hasNextFlag;
    private long next;

    public LongStepIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        // The range is empty when its direction disagrees with step, e.g. first 5, last 2, step 1;
        // then next is parked at end and hasNext is false.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNextFlag = hasElements;
        this.next = this.hasNextFlag ? first : this.end;
    }

    public final long getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Iteration stops only on the value equal to end. Returning that value clears the flag,
        // and any further call throws NoSuchElementException.
        if (value == this.end) {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }
            this.hasNextFlag = false;
        } else {
            this.next = this.step + value;
        }

        return value;
    }
}
