/*
 * Mutable holder for a single int sum, read and replaced through its getter and setter.
 */
package unnamed;

public class SumHolder {
    private int sum;

    public SumHolder(int sum) {
        this.sum = sum;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
