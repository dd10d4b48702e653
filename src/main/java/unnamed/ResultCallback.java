/*
 * A two-outcome callback: success() or failure(), neither carrying data.
 */
package unnamed;

/**
 * 结果回调
 *
 */
public interface ResultCallback {
    void success();
    void failure();
}
