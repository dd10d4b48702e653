package unnamed;

/**
 * Outcome of a link-mic or PK request: suc with the answer's result, fail with the error.
 */
public interface LinkMicResultCallback {

    void suc(Object result);

    void fail(Object error);
}
