package unnamed;

/**
 * Outcome of a link-mic or PK request: suc with the answer's result, fail with the error.
 */
public interface ResultCallback3 {

    void suc(Object o);

    void fail(Object o);
}
