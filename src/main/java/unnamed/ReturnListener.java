package unnamed;

/**
 * @Desc 返回
 */
public interface ReturnListener {
    /**
     * Single no-argument callback for a return action.
     */
    void onReturn();
}
