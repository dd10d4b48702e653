/*
 * Declares two operations: request with an amount n, and cancel.
 */
package unnamed;

public interface DemandSubscription {

    void request(long n);

    void cancel();
}
