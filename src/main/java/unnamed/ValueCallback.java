/*
 * Joins FusionRequester and DemandSubscription into one interface without adding members.
 */
package unnamed;

public interface ValueCallback<T> extends FusionRequester<T>, DemandSubscription {

}
