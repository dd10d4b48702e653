/*
 * Both methods pass two ints, one of them the type: suc and fail.
 */
package unnamed;

public interface LinkMicCodeCallback {
    void suc(int what, int type);

    void fail(int code, int type);
}
