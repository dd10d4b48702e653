package unnamed;

/**
 * Callback for a dialog: one method per outcome, confirm or cancel.
 */
public interface DialogListener {
    void confirm();//确定
    void cancel();//取消
}
